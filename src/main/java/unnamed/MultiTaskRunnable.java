/*
 * Runs one of five unrelated jobs, chosen by mode. Mode 0 loads a drawable from a checked content
 * URI into a ResultCompleter. Mode 1 pushes a dynamic data controller through its stages, drains
 * its bindings and, in ambient mode, starts enter animations. Mode 2 replaces a sensor session's
 * consumer. Mode 3 stores one map entry. Any other mode sends a pending tile enter event. Each
 * constructor stores its arguments into the same three untyped fields, and run casts them back to
 * whatever types the chosen mode expects.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import j$.lang.Iterable$_EL;
import java.time.Instant;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;

/** Runnable whose work is selected by {@code mode}. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Values other than 0 to 3 all take the default branch.
     */
    private final int mode;
    /**
     * What each field holds depends on mode. In mode 0: loader config, URI resource, completer. In
     * mode 1: map of tag to EnterTransition, pipeline, ViewGroup. In mode 2: executor, session,
     * controller. In mode 3: map value, FeatureGate, map key. Otherwise: holder, Instant, queue
     * holder.
     */
    public final Object config;
    public final Object request;
    public final Object callback;

    /**
     * Used for mode 0, the content-URI image load.
     */
    public MultiTaskRunnable(ImageLoaderConfig imageLoaderConfig, ContentUriResource resource, ResultCompleter completer, int i) {
        this.mode = i;
        this.config = imageLoaderConfig;
        this.request = resource;
        this.callback = completer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Object callback = this.callback;
                Object request = this.request;
                Object config = this.config;
                try {
                    // Any failure from here on, including parsing, ends in the catch below and is
                    // reported through the completer.
                    Uri uri = Uri.parse(((ContentUriResource) request).contentUri_);
                    PathNode helper = ((ImageLoaderConfig) config).helper;
                    String scheme = uri.getScheme();
                    String authority = uri.getAuthority();
                    // Every failed check breaks out of this block to the IllegalArgumentException
                    // below. Only a successful load returns from inside it.
                    checks:
                    {
                        // Only content URIs that carry an authority are considered; other schemes
                        // fail at once.
                        if (scheme != null && scheme.equals("content") && authority != null) {
                            PackageManager packageManager = (PackageManager) helper.packageManager;
                            // The provider is looked up by the full authority first, with no extra
                            // flags.
                            ProviderInfo resolveContentProvider = packageManager.resolveContentProvider(authority, 0);
                            if (resolveContentProvider == null) {
                                // If that lookup fails, the part after the last "@" is tried
                                // instead, so "10@images" retries as "images". An authority
                                // without "@" fails here.
                                int lastIndexOf = authority.lastIndexOf("@");
                                if (lastIndexOf != -1) {
                                    resolveContentProvider = packageManager.resolveContentProvider(authority.substring(lastIndexOf + 1), 0);
                                }
                                if (resolveContentProvider == null) {
                                    break checks;
                                }
                            }
                            // Providers that are not exported are rejected.
                            if (!resolveContentProvider.exported) {
                                break checks;
                            }
                            Object permissionSource = helper.permissionSource;
                            int myPid = android.os.Process.myPid();
                            int myUid = android.os.Process.myUid();
                            // Two more conditions must hold. The Context reached through the
                            // permission source must report PERMISSION_GRANTED (0) for this
                            // process with the read-access flag (1). The provider must also belong
                            // to the package named in the helper.
                            if (((Context) ((PathNode) ((AmbientModeSupport$AmbientController) permissionSource).held).context)
                                    .checkUriPermission(uri, myPid, myUid, 1) == 0
                                    && resolveContentProvider.packageName.equals(helper.packageName)) {
                                Drawable drawable;
                                // ImageDecoder reads through the content resolver directly. The
                                // other path opens a stream and decodes it with BitmapFactory.
                                if (((ImageLoaderConfig) config).useImageDecoder) {
                                    ContentResolver contentResolver = ((ImageLoaderConfig) config).contentResolver;
                                    drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(contentResolver, uri), new DecodeListener(0));
                                } else {
                                    try {
                                        InputStream inputStream = ((ImageLoaderConfig) config).contentResolver.openInputStream(uri);
                                        BitmapDrawable bitmapDrawable;
                                        try {
                                            // openInputStream can return null; that is reported as
                                            // a ProcessingException rather than decoded.
                                            if (inputStream == null) {
                                                throw new ProcessingException("Cannot read from URI " + ((ContentUriResource) request).contentUri_, 0);
                                            }
                                            bitmapDrawable = new BitmapDrawable(((ImageLoaderConfig) config).resources, BitmapFactory.decodeStream(inputStream));
                                        } catch (Throwable th) {
                                            if (inputStream != null) {
                                                try {
                                                    inputStream.close();
                                                } catch (Throwable suppressed) {
                                                    th.addSuppressed(suppressed);
                                                }
                                            }
                                            throw th;
                                        }
                                        // On success the stream is closed before the drawable is
                                        // handed to the completer.
                                        inputStream.close();
                                        drawable = bitmapDrawable;
                                    } catch (FileNotFoundException e) {
                                        throw new ProcessingException("Cannot open file for URI " + ((ContentUriResource) request).contentUri_, e, 0);
                                    } catch (IOException e) {
                                        throw new ProcessingException("Error while reading URI " + ((ContentUriResource) request).contentUri_, e, 0);
                                    }
                                }
                                ((ResultCompleter) callback).set(drawable);
                                return;
                            }
                        }
                    }
                    // Reached only when a check above breaks out. The catch below turns it into
                    // the completer's exception, like every other Exception raised in this case.
                    throw new IllegalArgumentException("Provided content URI " + ((ContentUriResource) request).contentUri_ + " cannot be opened");
                } catch (Exception e) {
                    ((ResultCompleter) callback).setException(e);
                    return;
                }
            }
            // Here request is a DynamicDataPipeline, config maps view tags to EnterTransitions,
            // and callback is the ViewGroup searched for those tags.
            case 1: {
                Object request = this.request;
                DynamicDataPipeline dynamicDataPipeline = (DynamicDataPipeline) request;
                DynamicDataController dynamicDataController = dynamicDataPipeline.host;
                // Stages 2 and 3 run only when ambient mode is on, and always before stage 4.
                if (dynamicDataController.ambientEnabled) {
                    dynamicDataController.dispatchStage(2);
                    dynamicDataController.dispatchStage(3);
                }
                dynamicDataController.dispatchStage(4);
                dynamicDataController.dispatchAmbientMode(dynamicDataController.ambientEnabled);
                // Each operation entry gets the action before the bindings are handled.
                dynamicDataController.operations.forEachEntry(new IndexedAction(11));
                List list = dynamicDataController.activeBindings;
                // Each active binding gets the action once, then the list is emptied so a later
                // run starts with no bindings.
                Iterable$_EL.forEach(list, new IndexedAction(12));
                list.clear();
                // Enter animations are started only in ambient mode.
                if (dynamicDataController.ambientEnabled) {
                    Iterator iterator = ((Map) this.config).entrySet().iterator();
                    while (iterator.hasNext()) {
                        Object callback = this.callback;
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object key = entry.getKey();
                        // Tags with no matching view under the ViewGroup are skipped.
                        View view = ((ViewGroup) callback).findViewWithTag(key);
                        if (view != null) {
                            BiFunction dataFactory = dynamicDataPipeline.dataFactory;
                            EnterTransition transition = (EnterTransition) entry.getValue();
                            // The pipeline's factory builds an animation set from the transition
                            // and the view; a null or empty set means no animation.
                            AnimationSet animationSet = (AnimationSet) dataFactory.apply(transition, view);
                            if (animationSet != null && !animationSet.getAnimations().isEmpty()) {
                                AnimationSink sink = dynamicDataController.sink;
                                // The pending animation is bound to the controller's sink and the
                                // view, and a completion listener tied to the pipeline is added.
                                PendingAnimation pendingAnimation = new PendingAnimation(animationSet, sink, view, null);
                                pendingAnimation.addCompletionListener(new ResultCallback2(request, pendingAnimation, 9, null));
                            }
                        }
                    }
                }
                return;
            }
            // Here request is the session, config the executor, and callback the controller handed
            // to the new consumer.
            case 2: {
                HealthSensorSession healthSensorSession = (HealthSensorSession) this.request;
                // A missing permission is only logged; registration below still goes ahead.
                if (!healthSensorSession.permitted) {
                    SensorType dataType = healthSensorSession.dataType;
                    ComponentName component = healthSensorSession.component;
                    ProtoTilesLogger.logError("ProtoTilesSensorGatewayPlatformDataProvider", "Health data key " + dataType + " requested by " + component.toString() + ", but package does not have permission");
                }
                // An existing consumer is unregistered first, so the session never keeps the old
                // one alongside the new.
                if (healthSensorSession.consumer != null) {
                    ProtoTilesLogger.logWarning("ProtoTilesSensorGatewayPlatformDataProvider", "Clearing a previously set receiver.");
                    healthSensorSession.unregister();
                }
                Object callback = this.callback;
                Object config = this.config;
                SensorDataConsumer sensorDataConsumer = new SensorDataConsumer(healthSensorSession, (Executor) config, (AmbientModeSupport$AmbientController) callback);
                // The consumer is stored on the session before the gateway registers it.
                healthSensorSession.consumer = sensorDataConsumer;
                healthSensorSession.gateway.registerSensorGatewayConsumer(sensorDataConsumer);
                return;
            }
            // Puts callback as the key and config as the value into the FeatureGate's map,
            // replacing any earlier value for that key.
            case 3: {
                Object config = this.config;
                Object callback = this.callback;
                ((Map) ((FeatureGate) this.request).entries).put(callback, config);
                return;
            }
            default: {
                // Here config is a MutableHolder, callback the queue holder, and request an
                // Instant passed on to the fallback task.
                Object current = ((MutableHolder) this.config).value;
                Object callback = this.callback;
                EventQueueHolder queueHolder = (EventQueueHolder) callback;
                // Identity comparison: the event is sent only if the holder still points at the
                // exact pending-enter object. If another run already cleared it or replaced it,
                // nothing happens.
                if (current == queueHolder.pendingEnter) {
                    Object request = this.request;
                    TileConfiguration connection = queueHolder.connection;
                    // The event starts from the default instance's builder, with only the tile id
                    // written.
                    AuthorizationPolicy builder = TileEnterEvent.DEFAULT_INSTANCE.createBuilder();
                    TileServiceInfo tileInfo = queueHolder.tileInfo;
                    // copyOnWrite runs before tileId_ is written straight into the builder's
                    // instance.
                    builder.copyOnWrite();
                    ((TileEnterEvent) builder.instance).tileId_ = tileInfo.tileId;
                    TileEnterEvent event = (TileEnterEvent) builder.build();
                    MessageReaderUtil message = new MessageReaderUtil(event, 0);
                    ProtoTilesRuntime protoTilesRuntime = (ProtoTilesRuntime) connection;
                    // runTask sends the message and returns a future for the send.
                    ListenableResult future = protoTilesRuntime.runTask(message, "ProtoTilesPlConnection.sendTileEnterEvent");
                    // The completion callback runs on the runtime's server executor, wrapped in a
                    // named task.
                    future.addListener(new NamedTask("ProtoTilesPlConnection", new ResultCallback2(connection, future, 17, null)), protoTilesRuntime.serverConfig);
                    Class<DescriptorMismatchException> exceptionClass = DescriptorMismatchException.class;
                    EventsTask eventsTask = new EventsTask(callback, request, 4);
                    // A DescriptorMismatchException from the send is handled by a fallback built
                    // from an EventsTask, run on the same thread that completes the future.
                    FutureUtils.catching(future, exceptionClass, new FallbackFunction(eventsTask, 2), SameThreadExecutor.INSTANCE);
                    // Clearing the pending enter means a repeated run for the same holder does not
                    // send the event twice.
                    queueHolder.pendingEnter = null;
                }
                return;
            }
        }
    }

    /**
     * Used for mode 2: the session, the executor for the consumer, and the controller it reports
     * to.
     */
    public MultiTaskRunnable(HealthSensorSession healthSensorSession, Executor executor, AmbientModeSupport$AmbientController ambientModeSupport$AmbientController, int i) {
        this.mode = i;
        this.request = healthSensorSession;
        this.config = executor;
        this.callback = ambientModeSupport$AmbientController;
    }

    /**
     * Used for the default mode. The Instant is stored in request and passed to the fallback task.
     */
    public MultiTaskRunnable(MutableHolder holder, EventQueueHolder queueHolder, Instant instant, int i) {
        this.mode = i;
        this.config = holder;
        this.callback = queueHolder;
        this.request = instant;
    }

    /**
     * General form for modes 1 and 3. Overload resolution picks it whenever the static argument
     * types do not fit the typed constructors.
     */
    public MultiTaskRunnable(Object request, Object callback, Object config, int i) {
        this.mode = i;
        this.request = request;
        this.callback = callback;
        this.config = config;
    }
}
