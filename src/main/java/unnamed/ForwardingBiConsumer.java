/*
 * Adapts a Consumer of renderers to a BiConsumer over integer-keyed map entries. It drops the key
 * and passes only the value, which lets FilteredMapConsumer feed every renderer of an inner map to
 * one action.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ForwardingBiConsumer implements BiConsumer {
    public final Consumer consumer;

    public ForwardingBiConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Integer key = (Integer) obj;
        TileRendererImpl tileRendererImpl = (TileRendererImpl) obj2;
        long baseTime = ProtoTilesManagerImpl.BASE_TIME;
        this.consumer.accept(tileRendererImpl);
    }

    public final BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }
}
