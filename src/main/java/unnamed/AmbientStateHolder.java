/*
 * Holds one value for one source type and sends it to an attached controller after mapping it
 * through the factory into a SourceValue. attach stores the executor and controller and sends the
 * current value at once. setValue and a changed setEnabled send again, and detach drops both
 * references so that later changes are only stored. Each send runs on the executor as a
 * ResultCallback2 task.
 */
package unnamed;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.concurrent.Executor;

public final class AmbientStateHolder implements SessionController {
    private final SourceType dataSource;
    private final ValueMapper factory;
    private Executor executor;
    private AmbientModeSupport$AmbientController controller;
    private boolean enabled;
    private Object value;

    public AmbientStateHolder(SourceType source, Object initialValue, ValueMapper factory) {
        this.dataSource = source;
        this.factory = factory;
        this.enabled = true;
        this.value = initialValue;
    }

    public static AmbientStateHolder create(SourceType source, boolean initialValue) {
        return new AmbientStateHolder(source, initialValue, new RenderOptions(0));
    }

    private void dispatch() {
        // While disabled nothing is sent; re-enabling through setEnabled sends the latest stored
        // value.
        if (!enabled) return;
        SourceValue modifier = (SourceValue) factory.apply(value);
        SourceUpdate state = SourceUpdate.of(dataSource, modifier);
        AmbientModeSupport$AmbientController ctrl = controller;
        // Both are set only between attach and detach.
        if (ctrl != null) {
            Executor exec = executor;
            if (exec != null) {
                exec.execute(new ResultCallback2(ctrl, state, 7));
            }
        }
    }

    @Override
    public void detach() {
        executor = null;
        controller = null;
    }

    @Override
    public void attach(Executor executor, AmbientModeSupport$AmbientController controller) {
        this.executor = executor;
        this.controller = controller;
        dispatch();
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        dispatch();
    }

    public void setValue(Object value) {
        this.value = value;
        dispatch();
    }
}
