// Stand-in for the layout-rendering library (a renderer): per-binding steps of the dynamic-data pipeline:
// kind 1 starts the animations of a binding that wait for the given stage.
package unnamed;

import java.util.function.Consumer;

public final class StageConsumer implements Consumer {
    private final Object stage;
    private final int kind;

    public StageConsumer(Object stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((PosBinding) obj).applyPriority(((Integer) stage).intValue());
    }
}
