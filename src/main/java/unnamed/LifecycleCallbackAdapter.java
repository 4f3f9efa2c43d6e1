/*
 * Lifecycle observer whose integer mode decides both its reaction and its payload type: mode 0
 * holds a restorer, mode 1 an array of binders, any other mode a single binder.
 */
package unnamed;

import java.util.HashMap;

public final class LifecycleCallbackAdapter implements LifecycleEventObserver {

    private final Object payload;
    private final int eventType;

    public LifecycleCallbackAdapter(Object payload, int eventType) {
        this.eventType = eventType;

        this.payload = payload;
    }

    @Override
    public final void onStateChanged(Sink source, ContextHolder event) {
        switch (this.eventType) {
            case 0:
                // Mode 0 demands ON_CREATE as its first event and removes itself before restoring,
                // so the restore runs once per registration.
                if (event != ContextHolder.ON_CREATE) {
                    throw new IllegalStateException("Next event must be ON_CREATE, it was " +
                            event.toString());
                }

                source.getLifecycle().removeObserver(this);
                ((SavedStateRestorer
                        ) this.payload).performRestore();

                return;
            case 1:
                new HashMap<>();

                // Every binder is bound in a first pass, then all again in a second.
                for (int i = 0; i < ((ParamBinder[]) this.payload).length; i++) {
                    ((ParamBinder[]) this.payload)[i].bind();
                }
                for (int i = 0; i < ((ParamBinder[]) this.payload).length; i++) {
                    ((ParamBinder[]) this.payload)[i].bind();
                }
                return;
        }
        ((ParamBinder) this.payload).bind();
        ((ParamBinder) this.payload).bind();
    }
}
