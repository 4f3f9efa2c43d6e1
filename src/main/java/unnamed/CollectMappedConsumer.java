/*
 * Maps each renderer it receives through the stored function and appends the result, cast to
 * ListenableResult, to the caller's list. A forEach over renderers therefore gathers one result
 * per renderer, in visiting order.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public final class CollectMappedConsumer implements Consumer {
    public final List results;
    public final Function mapper;

    public CollectMappedConsumer(List list, Function function) {
        this.results = list;
        this.mapper = function;
    }

    @Override
    public final void accept(Object obj) {
        TileRendererImpl tileRendererImpl = (TileRendererImpl) obj;
        long baseTime = ProtoTilesManagerImpl.BASE_TIME;
        ListenableResult listenableResult = (ListenableResult) this.mapper.apply(tileRendererImpl);
        this.results.add(listenableResult);
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
