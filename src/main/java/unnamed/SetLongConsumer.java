/*
 * Pushes a new last-update elapsed time into a renderer's fetch scheduler. When the value differs
 * from the stored one, it is written, and then, under the scheduler's lock, the delay is
 * recomputed from the adjusted interval for the current ambient request. An unchanged value does
 * nothing.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SetLongConsumer implements Consumer {
    public final long lastUpdateElapsed;

    public SetLongConsumer(long lastUpdateElapsed) {
        this.lastUpdateElapsed = lastUpdateElapsed;
    }

    @Override
    public final void accept(Object obj) {
        TileRendererImpl tileRendererImpl = (TileRendererImpl) obj;
        long baseTime = ProtoTilesManagerImpl.BASE_TIME;
        ProtoTilesUpdateScheduler protoTilesUpdateScheduler = tileRendererImpl.fetchScheduler;
        long currentElapsed = protoTilesUpdateScheduler.lastUpdateElapsed;
        long newElapsed = this.lastUpdateElapsed;
        // Equal values skip both the lock and the recomputation, so repeated identical updates
        // cost one comparison.
        if (newElapsed != currentElapsed) {
            protoTilesUpdateScheduler.lastUpdateElapsed = newElapsed;
            synchronized (protoTilesUpdateScheduler.lock) {
                protoTilesUpdateScheduler.setDelay(protoTilesUpdateScheduler.getAdjustedInterval(protoTilesUpdateScheduler.requestedAmbient));
                return;
            }
        }
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
