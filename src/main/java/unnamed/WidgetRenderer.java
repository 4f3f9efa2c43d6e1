/*
 * The constructor builds and hosts a RemoteComposeView for a widget document. It resolves the
 * component package's resources and wires an ImageSource and FontFamilyProvider into the view. It
 * then loads the document bytes into the view's runtime and attaches touch and accessibility
 * support, a click listener and a channel observer. A failed load does not stop construction; the
 * error is stored on the view's error holder. The lifecycle registry is set to RESUMED at creation
 * and returned by getLifecycle.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import com.google.rc.AbstractPaintContext;
import com.google.rc.CoreDocument;
import com.google.rc.RcErrorException;
import com.google.rc.RemoteComposeTouchHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class WidgetRenderer implements Sink {
    public final Channel relayBinding;
    public final EventSource lifecycleRegistry;
    public final RemoteComposeView widgetHost;
    public final TouchCallback touchCallback;

    @Override
    public final EventSource getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * Must run on the main thread. checkMainThread below throws otherwise, but only after the view
     * has been built and the document load attempted.
     */
    public WidgetRenderer(Context context, RcDocBytes data, Channel channel, AmbientModeSupport$AmbientController ambientController, ComponentName componentName, Executor executor) {
        try {
            this.relayBinding = channel;
            EventSource eventSource = new EventSource(this);
            eventSource.setState(LifecycleState.RESUMED);
            this.lifecycleRegistry = eventSource;
            ResultChain resultChain = new ResultChain();
            // Throws NameNotFoundException when the component's package is not installed; the
            // catch below rethrows it unchanged.
            Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(componentName.getPackageName());
            resourcesForApplication.getClass();
            String packageName = componentName.getPackageName();
            packageName.getClass();
            ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
            ImageSource imageSource = new ImageSource(resourcesForApplication, packageName, dispatcher, null);
            FontFamilyProvider fontFamilyProvider = new FontFamilyProvider(componentName);
            RemoteComposeView remoteComposeView = new RemoteComposeView(context, this.lifecycleRegistry, resultChain, imageSource, fontFamilyProvider);
            // The document bytes are read once, and that array is what DocumentLoadTask receives.
            final byte[] bytes = data.docBytes.toBytes();
            RemoteRuntime remoteRuntime = remoteComposeView.runtime;
            RuntimeState state = remoteRuntime.state;
            Object result;
            // Loading needs the runtime in the Ready state; any other state becomes a failed
            // result rather than an exception.
            if (state != RuntimeState.Ready) {
                result = CollectionUtils.failure(new IllegalStateException("Current status was not Ready, was ".concat(String.valueOf(state))));
            } else {
                CoreDocument document = remoteRuntime.document;
                AbstractPaintContext paintContext = remoteRuntime.paintContext;
                // Checking and setting up the document under its lock keeps two synchronized
                // loaders from both seeing nativeHandle 0. A non-zero handle yields a "Document
                // already initialized" failure.
                synchronized (document) {
                    if (document.nativeHandle != 0L) {
                        RcErrorException.ErrorSource source = RcErrorException.ErrorSource.Host;
                        result = CollectionUtils.failure(new RcErrorException(source, "Document already initialized", null, 4, null));
                    } else {
                        document.paintContext = paintContext;
                        // The native environment is built from the paint context and the document
                        // and is stored before it is used. A null environment goes to
                        // throwUninitialized.
                        document.nativeEnvironment = (FeatureGate) document.environmentFactory.create(paintContext, document);
                        FeatureGate environmentManager = document.nativeEnvironment;
                        if (environmentManager == null) {
                            Checks.throwUninitialized("rustNativeEnvironmentManager");
                            environmentManager = null;
                        }
                        // Three steps are chained with ResultChain.andThen: DocumentLoadTask with
                        // the bytes, then DocumentAction 17, then DocumentAction 18. result holds
                        // the outcome of the chain.
                        result = ResultChain.andThen(ResultChain.andThen(environmentManager.execute(new DocumentLoadTask(bytes, document, 0)), new DocumentAction(document, 17)), new DocumentAction(document, 18));
                    }
                }
                // Only a successful result moves the runtime to Active.
                if (Results.isSuccess(result)) {
                    remoteRuntime.setState(RuntimeState.Active);
                }
                Throwable error = Results.exceptionOrNull(result);
                // Errors that do not come from the document itself leave the runtime unusable.
                if (error instanceof RcErrorException
                        && ((RcErrorException) error).getErrorSource() != RcErrorException.ErrorSource.Document) {
                    remoteRuntime.release();
                }
            }
            // This catches both the not-Ready failure and load failures; the view keeps the error
            // instead of the constructor throwing.
            Throwable failure = Results.exceptionOrNull(result);
            if (failure != null) {
                remoteComposeView.errorHolder.error = failure;
            }
            // initialize runs whether or not the load succeeded.
            remoteRuntime.initialize();
            // The touch helper gets the runtime's document and resource store. It is attached
            // through Holder.attach and also kept as the view's accessibilityHelper.
            RemoteComposeTouchHelper remoteComposeTouchHelper = new RemoteComposeTouchHelper(remoteComposeView, remoteRuntime.document, remoteRuntime.resourceStore, new ContextFunction(remoteRuntime, 11));
            Holder.attach(remoteComposeView, remoteComposeTouchHelper);
            remoteComposeView.accessibilityHelper = remoteComposeTouchHelper;
            this.widgetHost = remoteComposeView;
            DocumentHolder documentHolder = this.widgetHost.runtime.documentHolder;
            AmbientModeSupport$AmbientController clickListener = new AmbientModeSupport$AmbientController(ambientController, null);
            // Click listeners are kept in a map of lists. This listener joins the list under the
            // null key, which is created on first use.
            Map map = ((CoreDocument) documentHolder.value).clickListeners;
            Object list = map.get(null);
            if (list == null) {
                list = new ArrayList<>();
                map.put(null, list);
            }
            ((List) list).add(clickListener);
            this.touchCallback = new TouchCallback(this, context, 1);
            Handler handler = MainThreadHandler.mainHandler;
            // The main-thread check guards the change to the channel's observer list. The channel
            // holds touchCallback only through a WeakReference, so this field's strong reference
            // keeps it alive as long as the renderer.
            MainThreadHandler.checkMainThread();
            ((List) channel.observers).add(new WeakReference(this.touchCallback));
            this.touchCallback.get();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
