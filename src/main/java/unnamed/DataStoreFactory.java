package unnamed;

import android.accounts.Account;
import android.net.Uri;
import android.util.Pair;

import androidx.wear.ambient.AmbientModeSupport$AmbientCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class DataStoreFactory {
    public static final int SCHEMA_VERSION;
    /**
     * Every config built here gets this one writer as its handler, wrapped by
     * Suppliers.ofInstance.
     */
    private static final MessageWriter schemaRegistry = new MessageWriter(ConfigProto.DEFAULT_INSTANCE);
    /**
     * Monitor for the one-time creation of instances.
     */
    private static final Object lock = new Object();
    /**
     * Created lazily by the first createDataStore call. It is volatile so that the unsynchronized
     * first read in the double-checked lock sees a fully built registry.
     */
    private static volatile InstanceRegistry instances = null;

    static {
        // assigned here rather than inline so that it is not a compile-time constant
        SCHEMA_VERSION = 0;
    }

    /**
     * Deletes a file, or a directory after its contents depth first, and returns true only if the
     * final delete succeeds. Once one child fails, the remaining children are not attempted, and
     * false is returned without touching the directory. A null from listFiles is treated as no
     * children, so the directory delete is still tried.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                boolean allDeleted = true;
                for (int i = 0; i < files.length; i++) {
                    File child = files[i];
                    if (allDeleted) {
                        allDeleted = deleteRecursively(child);
                    } else {
                        allDeleted = false;
                    }
                }
                if (!allDeleted) {
                    return false;
                }
            }
        }
        if (file.delete()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the controller for the configuration data store, creating it on first use. Throws
     * IllegalArgumentException on bad module or account values, or when an earlier call registered
     * the same URI with a different config. Throws IllegalStateException when the builder lacks
     * required properties.
     */
    public static TileController createDataStore(AppContextHolder appContextHolder) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.variantConfig = VariantConfigs.DEFAULT;
        configBuilder.checkInitialized();
        configBuilder.useGeneratedExtensionRegistry = true;
        // Bit 1 of initBits records that useGeneratedExtensionRegistry was set; the
        // missing-properties report below reads this bit.
        configBuilder.initBits |= 1;
        Pattern pattern = ModuleRules.MODULE_PATTERN;
        Account account = ModuleRules.DEFAULT_ACCOUNT;
        int defaultSize = ImmutableCallableList.DEFAULT_SIZE;
        ImmutableListBuilder builder = new ImmutableListBuilder(null);
        boolean fallback = false;
        AmbientModeSupport$AmbientCallback.checkArgument(true, "Context cannot be null");
        String packageName = appContextHolder.context.getPackageName();
        // Both checks test the fixed name "phenotype", so they fail only if MODULE_PATTERN or
        // RESERVED_NAMES reject that literal.
        AmbientModeSupport$AmbientCallback.checkArgument(ModuleRules.MODULE_PATTERN.matcher("phenotype").matches(),
                "Module must match [a-z]+(_[a-z]+)*: %s", "phenotype");
        AmbientModeSupport$AmbientCallback.checkArgument(!ModuleRules.RESERVED_NAMES.contains("phenotype"),
                "Module name is reserved and cannot be used: %s", "phenotype");
        Account nullAccount = AccountUtils.NULL_ACCOUNT;
        // ':' separates type from name in the path segment built below, and '/' would split it
        // into extra path segments, so both are rejected before the path is formed.
        AmbientModeSupport$AmbientCallback.checkArgument(account.type.indexOf(':') == -1, "Account type contains ':'.");
        AmbientModeSupport$AmbientCallback.checkArgument(account.type.indexOf('/') == -1, "Account type contains '/'.");
        AmbientModeSupport$AmbientCallback.checkArgument(account.name.indexOf('/') == -1, "Account name contains '/'.");
        // A shared account maps to the segment "shared" and any other account to "type:name" (type
        // "t" and name "n" give "t:n"), which StringUtil.surround combines with the two fixed path
        // pieces.
        String path = StringUtil.surround(AccountUtils.isSharedAccount(account) ? "shared" : account.type + ":" + account.name,
                "/files/phenotype/", "/all_accounts.pb");
        // The fragment is a hash of the list from a builder to which nothing is added. It becomes
        // part of the URI and so of the registry key.
        String hash = Hashes.hash(builder.build());
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("android");
        uriBuilder.authority(packageName);
        uriBuilder.path(path);
        uriBuilder.encodedFragment(hash);
        Uri configUri = uriBuilder.build();
        // Each nested if guards one required value. The matching throws follow the blocks in
        // reverse order, so a null URI ends at the last throw.
        if (configUri != null) {
            configBuilder.uri = configUri;
            ConfigProto schema = ConfigProto.DEFAULT_INSTANCE;
            if (schema != null) {
                configBuilder.schema = schema;
                configBuilder.handler = Suppliers.ofInstance(schemaRegistry);
                configBuilder.checkInitialized();
                // Migrations default to an empty list, so the later isEmpty call and list
                // comparison never see null.
                if (configBuilder.migrations == null) {
                    configBuilder.migrations = SingletonImmutableList.EMPTY;
                }
                // A value of 3 means bits 1 and 2 are both set. Anything else skips construction
                // and falls through to the missing-properties report.
                if (configBuilder.initBits == 3) {
                    Uri uri = configBuilder.uri;
                    if (uri != null) {
                        ProtoBase renderTarget = configBuilder.schema;
                        if (renderTarget != null) {
                            AmbientModeSupport$AmbientCallback variantConfig = configBuilder.variantConfig;
                            if (variantConfig != null) {
                                DataStoreConfig dataStoreConfig = new DataStoreConfig(uri, renderTarget, configBuilder.handler, configBuilder.migrations, variantConfig, configBuilder.useGeneratedExtensionRegistry);
                                // Double-checked locking: the volatile field is read once without
                                // the lock and rechecked inside it, so only one registry is
                                // created even when threads race.
                                InstanceRegistry instanceRegistry = instances;
                                if (instanceRegistry == null) {
                                    Object monitor = lock;
                                    synchronized (monitor) {
                                        instanceRegistry = instances;
                                        if (instanceRegistry == null) {
                                            DataStoreExecutors dataStoreExecutors = DataStoreExecutors.DEFAULT;
                                            HashMap factories = new HashMap();
                                            BackgroundExecutor scheduler = appContextHolder.getExecutor();
                                            DeviceStorage imageSource = (DeviceStorage) appContextHolder.provider.get();
                                            VariantFactory singleProcessFactory = SingleProcessFactories.FACTORY;
                                            // The map was created on the line above and is empty,
                                            // so this duplicate-ID check cannot fail here.
                                            Guard.checkArgument(!factories.containsKey("singleproc"), "There is already a factory registered for the ID %s", "singleproc");
                                            factories.put("singleproc", singleProcessFactory);
                                            // Assigning the volatile field publishes the registry
                                            // to other threads; the local copy avoids a second
                                            // volatile read.
                                            instanceRegistry = instances = new InstanceRegistry(scheduler, imageSource, dataStoreExecutors, factories);
                                        }
                                    }
                                }
                                Uri storeUri = dataStoreConfig.uri;
                                // Keyed by store URI, with values of Pair<TileController,
                                // DataStoreConfig>.
                                ConcurrentMap concurrentMap = (ConcurrentMap) instanceRegistry.pairs;
                                Pair pair = (Pair) concurrentMap.get(storeUri);
                                if (pair == null) {
                                    // Validation runs only on the first request for a URI; later
                                    // requests reuse the stored pair.
                                    Guard.checkArgument(storeUri.isHierarchical(), "Uri must be hierarchical: %s", storeUri);
                                    String lastSegment = Guard.checkNotNull(storeUri.getLastPathSegment());
                                    // 46 is the char code of '.'. The text after the last dot must
                                    // be "pb", so "all_accounts.pb" passes, while a name with no
                                    // dot yields "" and fails.
                                    int lastIndexOf = lastSegment.lastIndexOf(46);
                                    Guard.checkArgument((lastIndexOf == -1 ? "" : lastSegment.substring(lastIndexOf + 1)).equals("pb"), "Uri extension must be .pb: %s", storeUri);
                                    Guard.checkState(dataStoreConfig.schema != null, "Proto schema cannot be null");
                                    Guard.checkState(dataStoreConfig.handler != null, "Handler cannot be null");
                                    VariantFactory variantFactory = (VariantFactory) ((Map) instanceRegistry.variantFactories).get("singleproc");
                                    Guard.checkArgument(variantFactory != null, "No XDataStoreVariantFactory registered for ID %s", "singleproc");
                                    String fileName = Guard.checkNotNull(storeUri.getLastPathSegment());
                                    int extensionIndex = fileName.lastIndexOf(46);
                                    // Base name without its extension, e.g. "all_accounts" from
                                    // "all_accounts.pb", handed to the factory as the store name.
                                    String baseName = extensionIndex != -1 ? fileName.substring(0, extensionIndex) : fileName;
                                    // An already-completed future of the URI is run through the
                                    // registry's transform on the calling thread and becomes the
                                    // controller's second input.
                                    ListenableResult immediateFuture = RenderResult.immediateFuture(storeUri);
                                    ListenableResult transformAsync = Futures.transformAsync(immediateFuture, instanceRegistry.transform, DirectExecutor.INSTANCE);
                                    Object executor = instanceRegistry.executor;
                                    TileStorage tileStorage = variantFactory.create(dataStoreConfig, baseName, (Executor) executor, (DeviceStorage) instanceRegistry.imageSource);
                                    variantFactory.onStoreCreated();
                                    TileController tileController = new TileController(tileStorage, transformAsync);
                                    List list = dataStoreConfig.migrations;
                                    // A MigrationListener is attached only when migrations exist;
                                    // with the default empty list none is added.
                                    if (!list.isEmpty()) {
                                        tileController.addListener(new MigrationListener(list, (Executor) executor));
                                    }
                                    Pair created = Pair.create(tileController, dataStoreConfig);
                                    // Another thread may have registered this URI in the meantime.
                                    // putIfAbsent keeps the first entry, and this thread then uses
                                    // that pair, leaving its own controller unregistered.
                                    Pair existing = (Pair) concurrentMap.putIfAbsent(storeUri, created);
                                    if (existing != null) {
                                        created = existing;
                                    }
                                    pair = created;
                                }
                                TileController existingController = (TileController) pair.first;
                                DataStoreConfig previousConfig = (DataStoreConfig) pair.second;
                                // A config equal to the registered one returns the shared
                                // controller. A different config is always an error, and the
                                // checks below only pick which property to name in the message.
                                if (dataStoreConfig.equals(previousConfig)) {
                                    return existingController;
                                }
                                Object[] formatArgs = new Object[2];
                                ProtoBase configSchema = dataStoreConfig.schema;
                                formatArgs[0] = configSchema.getClass().getSimpleName();
                                formatArgs[1] = storeUri;
                                // Two arguments fill the first two %s slots; each check below
                                // passes its property name for the third.
                                String format = Preconditions.format("ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]", formatArgs);
                                Guard.checkArgument(storeUri.equals(previousConfig.uri), format, "uri");
                                Guard.checkArgument(configSchema.equals(previousConfig.schema), format, "schema");
                                Guard.checkArgument(dataStoreConfig.handler.equals(previousConfig.handler), format, "handler");
                                Guard.checkArgument(CollectionUtils.listsEqual(dataStoreConfig.migrations, previousConfig.migrations), format, "migrations");
                                Guard.checkArgument(dataStoreConfig.variantConfig.equals(previousConfig.variantConfig), format, "variantConfig");
                                // fallback is false here, so this check passes only when both
                                // flags match.
                                Guard.checkArgument(dataStoreConfig.useGeneratedExtensionRegistry == previousConfig.useGeneratedExtensionRegistry ? true : fallback, format, "useGeneratedExtensionRegistry");
                                // Passes unconditionally; no tracing setting is compared.
                                Guard.checkArgument(true, format, "enableTracing");
                                // Reached when equals reports a difference that none of the field
                                // checks caught, so the message names "unknown".
                                throw new IllegalArgumentException(Preconditions.format(format, "unknown"));
                            }
                        }
                    }
                }
                // Lists each unset property. For example, with uri, schema and variantConfig set
                // and initBits 1, the message is "Missing required properties: enableTracing".
                StringBuilder missing = new StringBuilder();
                if (configBuilder.uri == null) {
                    missing.append(" uri");
                }
                if (configBuilder.schema == null) {
                    missing.append(" schema");
                }
                if (configBuilder.variantConfig == null) {
                    missing.append(" variantConfig");
                }
                if ((1 & configBuilder.initBits) == 0) {
                    missing.append(" useGeneratedExtensionRegistry");
                }
                if ((configBuilder.initBits & 2) == 0) {
                    missing.append(" enableTracing");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            // Reached only when ConfigProto.DEFAULT_INSTANCE is null.
            throw new NullPointerException("Null schema");
        }
        // Reached only when the built URI is null.
        throw new NullPointerException("Null uri");
    }
}
