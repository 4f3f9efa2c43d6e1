/*
 * Returns an updated copy of a ConfigProto. The override entry for key, or a default one if
 * absent, gets value appended to its items unless it is already there, has key_ set to value, and
 * is stored back under key. For example, entry "k" with items ["a"] and value "b" becomes items
 * ["a","b"] with key_ "b", while value "a" leaves the items unchanged.
 */
package unnamed;

import j$.util.DesugarCollections;

public final class StringFlagUpdater implements ValueFunction {
    public final String key;
    public final String value;

    public StringFlagUpdater(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigProto configProto = (ConfigProto) obj;
        int schemaVersion = DataStoreFactory.SCHEMA_VERSION;
        String key = this.key;
        ProtoBase flagOverride = FlagOverrideProto.DEFAULT_INSTANCE;
        // Throws NullPointerException on a null key before the map lookup.
        key.getClass();
        ProtoBase storedOverride = (FlagOverrideProto) configProto.data_.get(key);
        if (storedOverride != null) {
            flagOverride = storedOverride;
        }
        String value = this.value;
        ProtoBuilder builder = (ProtoBuilder) flagOverride.newBuilder(5);
        builder.mergeFrom(flagOverride);
        if (!DesugarCollections.unmodifiableList(((FlagOverrideProto) builder.message).items_).contains(value)) {
            builder.addItem(value);
        }
        ProtoBuilder configBuilder = (ProtoBuilder) configProto.newBuilder(5);
        configBuilder.mergeFrom(configProto);
        // The message must be mutable before its fields are written directly below.
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        FlagOverrideProto updatedOverride = (FlagOverrideProto) builder.message;
        // Bit 1 of bitField0_ marks the key field as set.
        updatedOverride.bitField0_ |= 1;
        updatedOverride.key_ = value;
        configBuilder.put(key, (FlagOverrideProto) builder.build());
        return (ConfigProto) configBuilder.build();
    }
}
