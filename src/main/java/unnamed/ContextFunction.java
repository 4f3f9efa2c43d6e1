package unnamed;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.google.rc.AndroidPaintContext;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Blocks that compute a value from a target, chosen by kind (as R8 merged them). Most are the
 * initializers of lazily built fields (LazyLoader):
 * <ul>
 *   <li>3: the saved-state handles of a view model owner (target: StoreOwner): the
 *       SavedStateHandles view model in the owner's store, made and stored there on first use;
 *       its map holds the DelegatingHolder of each handle by key;
 *   <li>5: whether the Lottie validator can run (target: LottieValidator): loads its native
 *       library, lottie_validator_jni, and answers true once loaded;
 *   <li>6: the component of the job service (target: ProtoTilesJobReceiverImpl): the service of
 *       the receiver's own package named ProtoTilesJobService that is guarded by the
 *       BIND_JOB_SERVICE permission, or null when the package declares none;
 *   <li>7: the widget container specs by container type (target: Context): type 0 (titled) as
 *       ContextContainerTypeSpec, types 1 and 2 as ContainerSpecImpl's small and large sizes;
 *   <li>8: the font loader of a paint context (target: AndroidPaintContext): a PathNode whose gate
 *       sends font errors to the runtime's ErrorHolder and repaints through the context's loader;
 *   <li>9: the image source of a paint context (target: AndroidPaintContext), null without one;
 *   <li>10: the base font family of a paint context (target: AndroidPaintContext), a FeatureGate
 *       whose value is the Typeface: see baseFontFamily;
 *   <li>11: the error reporter of a RemoteCompose touch helper (target: RemoteRuntime), a
 *       Function1 of the Throwable: the error goes to the runtime's ErrorHolder and stops it;
 *   <li>14: the resource requester of a paint context (target: a MutableHolder of the
 *       RemoteRuntime, filled once the runtime is built).
 * </ul>
 */
public final class ContextFunction implements ResourceRequester, Function0, Function1 {
    /** The simple class name of the JobService that hosts the renderer's jobs. */
    private static final String JOB_SERVICE_NAME = "ProtoTilesJobService";

    public final Object target;
    private final int kind;

    public ContextFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return savedStateHandles((StoreOwner) target);
            case 5:
                System.loadLibrary("lottie_validator_jni");
                return Boolean.TRUE;
            case 6:
                return findJobService(((ProtoTilesJobReceiverImpl) target).context);
            case 7:
                return containerSpecs((Context) target);
            case 8:
                return fontLoader((AndroidPaintContext) target);
            case 9:
                return ((AndroidPaintContext) target).imageSource;
            case 10:
                return baseFontFamily(((AndroidPaintContext) target).typefaceFactory);
            case 14:
                // The runtime of this stand-in engine paints the document anew on every frame of
                // its view, so an update asks for nothing more than that the runtime exists.
                ((MutableHolder) target).value.getClass();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContextFunction kind " + kind + " takes an argument");
        }
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 11) {
            throw new IllegalStateException("ContextFunction kind " + kind + " takes no argument");
        }
        RemoteRuntime runtime = (RemoteRuntime) target;
        ((ErrorHolder) runtime.errorState).error = (Throwable) argument;
        runtime.handleError();
        return Unit.INSTANCE;
    }

    private static SavedStateHandles savedStateHandles(StoreOwner owner) {
        Map store = owner.getViewModelStore();
        String key = SavedStateHandles.class.getName();
        Object existing = store.get(key);
        if (existing instanceof SavedStateHandles) {
            return (SavedStateHandles) existing;
        }
        SavedStateHandles handles = new SavedStateHandles();
        store.put(key, handles);
        return handles;
    }

    private static ComponentName findJobService(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo.services == null) {
            return null;
        }
        for (ServiceInfo service : packageInfo.services) {
            String simpleName = service.name.substring(service.name.lastIndexOf('.') + 1);
            if (JOB_SERVICE_NAME.equals(simpleName)
                    && Manifest.permission.BIND_JOB_SERVICE.equals(service.permission)) {
                return new ComponentName(service.packageName, service.name);
            }
        }
        return null;
    }

    /**
     * Type 0 is the container with a title (RcTileViewInstance puts it in a LayoutTileContainer,
     * RcConnection looks up its label), so it gets the spec that mirrors LayoutTileContainer's
     * padding; types 1 and 2 are the untitled frames, ContainerSpecImpl's small (0) and large
     * (1) sizes.
     */
    private static Map containerSpecs(Context context) {
        Map specs = new LinkedHashMap();
        specs.put(0, new ContextContainerTypeSpec(context));
        specs.put(1, new ContainerSpecImpl(context, 0));
        specs.put(2, new ContainerSpecImpl(context, 1));
        return specs;
    }

    private static PathNode fontLoader(AndroidPaintContext paintContext) {
        FeatureGate gate = new FeatureGate(null, null);
        gate.requester = paintContext.loader;
        ErrorHolder errorHolder = null;
        if (paintContext.loader instanceof ContextFunction) {
            Object holder = ((ContextFunction) paintContext.loader).target;
            if (holder instanceof MutableHolder && ((MutableHolder) holder).value instanceof RemoteRuntime) {
                ErrorState errorState = ((RemoteRuntime) ((MutableHolder) holder).value).errorState;
                if (errorState instanceof ErrorHolder) {
                    errorHolder = (ErrorHolder) errorState;
                }
            }
        }
        gate.errorHolder = errorHolder != null ? errorHolder : new ErrorHolder();
        return new PathNode(gate);
    }

    /**
     * The family that typefaces are derived from: the device default for a document of the host
     * itself (no provider), google-sans for a provider whose package has an allowed prefix, and
     * sans-serif for any other provider.
     */
    private static Object baseFontFamily(ImageLoader typefaceFactory) {
        if (!(typefaceFactory instanceof FontFamilyProvider)) {
            return FontFamilyProvider.systemDefaultFont.getValue();
        }
        String packageName = ((FontFamilyProvider) typefaceFactory).componentName.getPackageName();
        for (Object prefix : FontFamilyProvider.allowedPackagePrefixes) {
            if (packageName.startsWith((String) prefix)) {
                return FontFamilyProvider.googleSansFont.getValue();
            }
        }
        return FontFamilyProvider.sansSerifFont.getValue();
    }
}
