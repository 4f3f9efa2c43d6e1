/*
 * Binds a lifecycle source to one LifecycleEventObserver, which is chosen once in the constructor
 * from the interfaces the source implements or from the constructors the registry has for its
 * class. dispatch then forwards each state change to that observer, folding the holder's current
 * state into the stored scope before the call and replacing it with that state afterwards.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.List;

public final class ParameterizedAdapter {
    public Object scope;
    public Object adapter;

    /**
     * The merged scope is visible only while onStateChanged runs. Afterwards, scope becomes the
     * holder's plain current state, which is what the next dispatch merges with.
     */
    public void dispatch(Sink sink, ContextHolder holder) {
        LifecycleState state = holder.currentState();
        this.scope = ScopeOps.merge((LifecycleState) this.scope, state);
        ((LifecycleEventObserver) this.adapter).onStateChanged(sink, holder);
        this.scope = state;
    }

    /**
     * The lifecycle state must be non-null, and it becomes the first scope that dispatch merges
     * against.
     */
    public ParameterizedAdapter(Source source, LifecycleState lifecycleState) {
        lifecycleState.getClass();
        this.scope = lifecycleState;
        HandlerRegistry registry = HandlerRegistry.instance;
        LifecycleEventObserver handler;
        // Resolution order: a source that is both SourceAdapter and LifecycleEventObserver fills both parts of a
        // CompositeHandler. A SourceAdapter alone gets a null handler part. A LifecycleEventObserver alone is
        // used as is.
        if (!(source instanceof LifecycleEventObserver) || !(source instanceof SourceAdapter)) {
            if (source instanceof SourceAdapter) {
                handler = new CompositeHandler((SourceAdapter) source, null);
            } else if (source instanceof LifecycleEventObserver) {
                handler = (LifecycleEventObserver) source;
            } else {
                Class sourceClass = source.getClass();
                // Kind 2 means the registry holds a list of constructors for this class. Every
                // other kind falls back to DefaultHandler.
                int kind = registry.kindOf(sourceClass);
                if (kind == 2) {
                    Object handlers = HandlerRegistry.handlersByClass.get(sourceClass);
                    handlers.getClass();
                    List constructors = (List) handlers;
                    // A single constructor is bound into an adapter with mode 2. Several
                    // constructors are each bound to the source, in list order, into an array
                    // passed with mode 1.
                    if (constructors.size() == 1) {
                        ParamBinder binder = HandlerRegistry.bind((Constructor) constructors.get(0), source);
                        handler = new LifecycleCallbackAdapter(binder, 2);
                    } else {
                        int size = constructors.size();
                        ParamBinder[] binders = new ParamBinder[size];
                        int index = 0;
                        for (Object constructor : constructors) {
                            binders[index++] = HandlerRegistry.bind((Constructor) constructor, source);
                        }
                        handler = new LifecycleCallbackAdapter(binders, 1);
                    }
                } else {
                    handler = new DefaultHandler(source);
                }
            }
        } else {
            handler = new CompositeHandler((SourceAdapter) source, (LifecycleEventObserver) source);
        }
        this.adapter = handler;
    }

    public ParameterizedAdapter() {
    }

    public ParameterizedAdapter(int unused) {
    }
}
