/*
 * Adapts a stage value to a per-binding Consumer: with kind 1, each PosBinding it receives gets
 * applyPriority with the stage as an int, so stage must be an Integer.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Per-binding steps for a stage, chosen by kind (merged lambdas).
 * <ul>
 *   <li>1: (DynamicDataController.dispatchStage, over every binding) the binding's animations that
 *       wait for the stage are started (PosBinding.applyPriority).
 * </ul>
 */
public final class StageConsumer implements Consumer {
    private final Object stage;
    private final int kind;

    public StageConsumer(Object stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Any other kind fails on the first accept, not at construction.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((PosBinding) obj).applyPriority(((Integer) stage).intValue());
    }
}
