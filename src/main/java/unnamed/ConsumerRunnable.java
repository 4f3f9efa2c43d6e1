/*
 * Defers one consumer call on a fixed renderer until run, so the pair can be posted as a Runnable,
 * as PostConsumer does through MainThread.post.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerRunnable implements Runnable {
    public final Consumer consumer;
    public final TileRendererImpl item;

    public ConsumerRunnable(Consumer consumer, TileRendererImpl item) {
        this.consumer = consumer;
        this.item = item;
    }

    @Override
    public final void run() {
        long baseTime = ProtoTilesManagerImpl.BASE_TIME;
        this.consumer.accept(this.item);
    }
}
