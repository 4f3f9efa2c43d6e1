/*
 * Settings message combining boolean switches, a TimestampProto, a GlobalSettingsConfig, bytes, a
 * label, two repeated fields and a map. AccountRemovalProto carries one of these as snapshot_. Its
 * default instance is registered at class load, and dispatch follows the same numbered scheme as
 * the other message types.
 */
package unnamed;

public final class GlobalSettingsProto extends ProtoBase implements MessageBase {
   public static final ValueConverter CONVERTER = new SettingsListConverter(0);
   public static final GlobalSettingsProto DEFAULT_INSTANCE = new GlobalSettingsProto();
   public int bitField0_;
   public boolean enabled_;
   public TimestampProto detail_;
   public boolean active_;
   public boolean paused_;
   public GlobalSettingsConfig config_;
   public boolean ready_;
   public ProtoBytes bytes_ = ProtoBytes.EMPTY;
   public String label_ = "";
   public ProtoList primarySource_;
   public ProtoList fallbackSource_;
   public ProtoMap extras_;

   /**
    * Repeated and map fields start as shared empty instances rather than null, so readers need no
    * null check.
    */
   private GlobalSettingsProto() {
      this.primarySource_ = ProtoListImpl.EMPTY;
      this.fallbackSource_ = ProtoListImpl.EMPTY;
      this.extras_ = ProtoMapImpl.EMPTY;
   }

   @Override
   public final Object dispatch(int method) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            // ExtrasDefaultEntryHolder.defaultEntry is the only non-string object in the field
            // table that is handed to ProtoMessageInfo.
            Object[] objects = new Object[]{"", "", "", "", "", "", "", ExtrasDefaultEntryHolder.defaultEntry, "", "", "", "", ""};
            GlobalSettingsProto defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         case 3:
            return new GlobalSettingsProto();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      ProtoBase.registerDefault(GlobalSettingsProto.class, DEFAULT_INSTANCE);
   }
}
