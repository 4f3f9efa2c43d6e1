/*
 * Wraps a call on a SensorDataConsumer so it can be handed to an executor and run later. The
 * constructor only stores the two operands and the kind. run casts them when it executes, so a
 * wrong operand type fails then, not at construction.
 */
package unnamed;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$SensorData;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

/**
 * A call on a sensor data consumer, run later on the consumer's executor. Kind 20 tells the
 * receiver (second) that the consumer's (first) data is no longer valid; kind 21 delivers a
 * reading (second) through the consumer (first).
 */
public final class DeferredCall implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public DeferredCall(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 20 is tested, so every other kind takes the delivery path, not just 21; a new
        // kind needs its own case above default.
        switch (kind) {
            case 20:
                ((SensorDataConsumer) first).invalidate((AmbientModeSupport$AmbientController) second);
                return;
            default:
                ((SensorDataConsumer) first).deliver((ProtoTilesSensorGateway$SensorData) second);
                return;
        }
    }
}
