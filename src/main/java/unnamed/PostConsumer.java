/*
 * Wraps a renderer consumer so that each call is deferred. Instead of running the delegate
 * directly, it posts a ConsumerRunnable to MainThread, so the delegate runs later rather than
 * inside this call.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PostConsumer implements Consumer {
    public final Consumer delegate;

    public PostConsumer(Consumer consumer) {
        this.delegate = consumer;
    }

    @Override
    public final void accept(Object obj) {
        TileRendererImpl tileRendererImpl = (TileRendererImpl) obj;
        long baseTime = ProtoTilesManagerImpl.BASE_TIME;
        MainThread.post(new ConsumerRunnable(this.delegate, tileRendererImpl));
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
