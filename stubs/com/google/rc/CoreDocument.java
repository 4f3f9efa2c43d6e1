// Stand-in for the RemoteCompose document engine: the Java side of one loaded document. The
// document lives in the native library (remote_compose_jni, see stubs/native/remote_compose_jni.c
// for its plain text format); this class holds its handle, the environment that runs engine calls
// against the paint context, and the listeners that hear the document's click actions.
package com.google.rc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CollectionUtils;
import unnamed.DocumentAction;
import unnamed.FeatureGate;
import unnamed.TimeSource;

public final class CoreDocument {
    public final float density;
    public final TimeSource timeSource;
    public final Object stateFactory;
    public final Object settings;
    /** The native document, 0 until loaded. */
    public long nativeHandle;
    /** Runs engine calls with the paint context and this document; set when a load starts. */
    public FeatureGate nativeEnvironment;
    /** The paint context the document was loaded for. */
    public AbstractPaintContext paintContext;
    /** Makes the environment of a paint context and a document. */
    public final EnvironmentFactory environmentFactory = new EnvironmentFactory();
    /**
     * Listeners of click actions, by action name; those under the null key hear every action. A
     * listener that is a kotlin Function2 gets (id, action), a Function1 gets the action.
     */
    public final Map clickListeners = new HashMap();
    public final HandleStore stateStore = new HandleStore();
    public boolean animationEnabled = true;

    public CoreDocument(float density, TimeSource timeSource, Object stateFactory, Object settings) {
        this.density = density;
        this.timeSource = timeSource;
        this.stateFactory = stateFactory;
        this.settings = settings;
    }

    /** The ids of the document's accessibility nodes as a List, or a failure. */
    public Object evaluateA11y(RcA11yProvider provider) {
        return run(new DocumentAction(this, provider, DocumentAction.A11Y_IDS));
    }

    /** The AccessibilityTraits of node id, or a failure. */
    public Object evaluateA11yTraits(int id) {
        return run(new DocumentAction(this, id, DocumentAction.A11Y_TRAITS));
    }

    /**
     * Starts a frame: the current time of the document's clock when the document is loaded, or a
     * failure.
     */
    public Object updateDocumentTimeValue() {
        synchronized (this) {
            if (nativeHandle == 0L) {
                return CollectionUtils.failure(new RcErrorException(RcErrorException.ErrorSource.Host,
                        "Document not initialized", null, 4, null));
            }
        }
        return timeSource.now();
    }

    /** Paints the document through its paint context: the number of statements painted. */
    public Object paint() {
        return run(new DocumentAction(this, DocumentAction.PAINT));
    }

    /** Ends a frame: drops paint commands that were queued and not applied. */
    public Object finishFrame() {
        return run(new DocumentAction(this, DocumentAction.FINISH_FRAME));
    }

    /** Performs the click of node id as the engine does for a tap on it. */
    public Object performClick(int id) {
        return run(new DocumentAction(this, id, DocumentAction.CLICK));
    }

    private Object run(DocumentAction action) {
        synchronized (this) {
            FeatureGate environment = nativeEnvironment;
            if (environment == null || nativeHandle == 0L) {
                return CollectionUtils.failure(new RcErrorException(RcErrorException.ErrorSource.Host,
                        "Document not initialized", null, 4, null));
            }
            return environment.execute(action);
        }
    }

    /** Called by the engine when a click area of the document is clicked. */
    public void onClickAction(int id, String action) {
        List listeners = new ArrayList();
        synchronized (clickListeners) {
            Object named = clickListeners.get(action);
            if (named instanceof List) {
                listeners.addAll((List) named);
            }
            Object all = clickListeners.get(null);
            if (all instanceof List) {
                listeners.addAll((List) all);
            }
        }
        for (Object listener : listeners) {
            if (listener instanceof Function2) {
                ((Function2) listener).invoke(id, action);
            } else if (listener instanceof Function1) {
                ((Function1) listener).invoke(action);
            }
        }
    }

    /** Adds a listener of the click action (null: of every action). */
    public void addClickListener(String action, Object listener) {
        synchronized (clickListeners) {
            Object list = clickListeners.get(action);
            if (list == null) {
                list = new ArrayList();
                clickListeners.put(action, list);
            }
            ((List) list).add(listener);
        }
    }

    /** Makes the environment that runs engine blocks with a paint context and a document. */
    public static final class EnvironmentFactory {
        public FeatureGate create(AbstractPaintContext paintContext, CoreDocument document) {
            return new FeatureGate(paintContext, document);
        }
    }

    /** Native state handles handed out for this document, until released. */
    public static final class HandleStore {
        private final Set<Long> live = new HashSet<>();

        public synchronized void track(long handle) {
            live.add(handle);
        }

        public synchronized void release(long handle) {
            live.remove(handle);
        }

        public synchronized boolean isLive(long handle) {
            return live.contains(handle);
        }
    }
}
