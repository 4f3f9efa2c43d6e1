/*
 * Maps one input object to a result, and the branch is picked by a mode fixed at construction.
 * Modes 0 to 4 read fields or look up values. Mode 5 uploads a renderer's queued events, and mode
 * 6 decides whether a renderer should fetch again. Mode 7 merges a collector's ranges into an
 * immutable range set, and the other modes build lists or maps from their builders. Each branch
 * casts the input to the type it expects, so an input of the wrong type for the mode fails with
 * ClassCastException.
 */
package unnamed;

import android.os.SystemClock;

import j$.util.function.Function$_CC;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    /**
     * Set once by the constructor; each value from 0 to 9 has its own branch in apply, and any
     * other value goes to the map-builder branch.
     */
    private final int mode;

    public SwitchFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                return ((ProtoTile) o).sid_;
            case 1:
                {
                    ProtoTileWrapper wrapper = (ProtoTileWrapper) o;
                    // An innerCase_ of 1 marks inner_ as holding a ProtoTile; any other case
                    // yields the default tile rather than null.
                    return wrapper.innerCase_ == 1
                            ? (ProtoTile) wrapper.inner_
                            : ProtoTile.DEFAULT_INSTANCE;
                }
            case 2:
                {
                    ProtoTile tile = (ProtoTile) o;
                    // A missing color comes back as the default ColorValue, so callers never get
                    // null from this mode.
                    return tile.color_ == null ? ColorValue.DEFAULT_INSTANCE : tile.color_;
                }
            case 3:
                // A style name with no entry in the map gives index 0.
                return (Integer) ThemeAdapter.STYLE_INDEX_MAP.getOrDefault((String) o, 0);
            case 4:
                {
                    ProtoRequest request = (ProtoRequest) o;
                    int runtimeIndex = ProtoTilesRuntime.DEFAULT_INDEX;
                    // The result pairs the request's value with the constant 1.
                    return new ProtoResult(request.getValue(), 1);
                }
            case 5:
                {
                    TileRendererImpl renderer = (TileRendererImpl) o;
                    EventLogger eventLog = renderer.eventLog;
                    long marker = TileTiming.marker;
                    eventLog.logEvent(EventType.PROCESS_INTERACTION_EVENTS);
                    List eventsToUpload = new ArrayList<>();
                    EventQueueHolder statsLogger = renderer.statsLogger;
                    // Draining into a new list empties the queue in one step, so events queued
                    // after this point wait for the next call instead of being sent twice.
                    statsLogger.queue.drainTo(eventsToUpload);
                    ListenableResult eventsUploadResult;
                    if (eventsToUpload.isEmpty()) {
                        // With nothing drained, no remote call is made and the result is already
                        // complete with null.
                        eventsUploadResult = ImmediateResult.NULL;
                    } else {
                        RemoteConnection connection = statsLogger.connection;
                        SendEventsCall sendCall = new SendEventsCall(connection, eventsToUpload, 0);
                        ListenableResult sendResult = ((RemoteConnectionImpl) connection).call("ProtoTilesRcConnection.sendEvents", sendCall);
                        Class<RemoteCallException> exceptionType = RemoteCallException.class;
                        // The fallback action gets the same drained list, so it still has the
                        // events that were meant to be sent.
                        StatsLoggerAction fallbackAction = new StatsLoggerAction(statsLogger, eventsToUpload, 3);
                        // Failures of the remote call are handled by the fallback action
                        eventsUploadResult = FutureUtils.catching(sendResult, exceptionType, new CatchingFallback(fallbackAction, 2), DirectExecutor.INSTANCE);
                    }
                    // The listener runs on the completing thread for both the immediate and the
                    // remote result, and the same result is returned to the caller.
                    eventsUploadResult.addListener(new NamedTask("ProtoTilesManagerImpl", new ResultCallback2(eventsUploadResult, renderer, 19)), DirectExecutor.INSTANCE);
                    return eventsUploadResult;
                }
            case 6:
                {
                    TileRendererImpl renderer = (TileRendererImpl) o;
                    long marker = TileTiming.marker;
                    // The freshness shortcut is taken only when data exists and state is 1; in
                    // every other case a fetch is started.
                    if (renderer.tileData != null && renderer.state == 1) {
                        ProtoTilesUpdateScheduler dispatcher = renderer.fetchScheduler;
                        long elapsed = SystemClock.elapsedRealtime() - renderer.lastFetchElapsed;
                        // Current data is still fresh enough, no new fetch is started
                        if (elapsed <= renderer.freshnessInterval.toMillis() || elapsed <= TileRendererImpl.MIN_REFRESH_MILLIS) {
                            return ImmediateResult.NULL;
                        }
                    }
                    // The scheduler is reset only on the path that starts a new fetch, and never
                    // when the shortcut above returns.
                    renderer.fetchScheduler.reset();
                    BinderCallback pendingResult = new BinderCallback();
                    ConfigHolder holder = new ConfigHolder(pendingResult);
                    List pendingRefs = renderer.pendingRefs;
                    synchronized (pendingRefs) {
                        // Only a weak reference to the holder is stored, so the list does not keep
                        // it alive. Adding under the list's own lock keeps concurrent callers from
                        // corrupting the list.
                        pendingRefs.add(new WeakReference(holder));
                        return pendingResult;
                    }
                }
            case 7:
                {
                    RangeCollector collector = (RangeCollector) o;
                    List ranges = collector.delegate;
                    ImmutableListBuilder builder = new ImmutableListBuilder(ranges.size());
                    Range all = Range.ALL;
                    // The sort changes the collector's own list in place, ordering it as
                    // RangeComparator does, so each range can only touch the one it is being
                    // merged with or a later one.
                    Collections.sort(ranges, RangeComparator.INSTANCE);
                    Iterator iterator = ranges.iterator();
                    PeekingIterator peeking;
                    if (iterator instanceof PeekingIterator) {
                        peeking = (PeekingIterator) iterator;
                    } else {
                        peeking = new PeekingIterator(iterator);
                    }
                    while (peeking.hasNext()) {
                        Range range = (Range) peeking.next();
                        while (peeking.hasNext()) {
                            // This fills the peek slot once, so the element compared here is the
                            // same one that the next() call further down returns.
                            if (!peeking.hasPeeked) {
                                peeking.peekedElement = peeking.iterator.next();
                                peeking.hasPeeked = true;
                            }
                            Range nextRange = (Range) peeking.peekedElement;
                            Cut rangeLower = range.lowerBound;
                            Cut nextUpper = nextRange.upperBound;
                            Cut nextLower = nextRange.lowerBound;
                            Cut rangeUpper = range.upperBound;
                            int lowerCompare = rangeLower.compareTo(nextLower);
                            int upperCompare = rangeUpper.compareTo(nextUpper);
                            // Sorted by lower bound, nextRange touches range only when it starts
                            // at or before range's end. Otherwise range is complete.
                            if (nextLower.compareTo(rangeUpper) > 0) {
                                break;
                            }
                            // Tests the intersection, from the greater lower to the lesser upper bound
                            if (!(lowerCompare >= 0 ? rangeLower : nextLower).equals(upperCompare <= 0 ? rangeUpper : nextUpper)) {
                                throw new IllegalArgumentException(
                                        MapUtils.format(
                                                "Overlapping ranges not permitted but found %s overlapping %s",
                                                range, nextRange));
                            }
                            // For example, with range [1,3) and nextRange [3,5), range's upper cut
                            // equals nextRange's lower cut. The intersection bounds are therefore
                            // equal, nothing is thrown, and range grows to [1,5). With [1,4) and
                            // [3,5), the bounds differ and the check above throws.
                            Range consumed = (Range) peeking.next();
                            Cut consumedLower = consumed.lowerBound;
                            Cut consumedUpper = consumed.upperBound;
                            // range grows to span the consumed range, from the lesser lower to the
                            // greater upper bound.
                            range = new Range(lowerCompare <= 0 ? rangeLower : consumedLower, upperCompare >= 0 ? rangeUpper : consumedUpper);
                        }
                        // A merged range is added only once the next range no longer touches it or
                        // the input has run out.
                        builder.add(range);
                    }
                    ImmutableList built = builder.build();
                    if (built.isEmpty()) {
                        // Having no ranges at all gives the shared empty set instead of a new
                        // instance.
                        return ImmutableRangeSet.EMPTY;
                    }
                    if (((RegularImmutableList) built).size == 1) {
                        Iterator elements = built.listIterator();
                        Object only = elements.next();
                        if (elements.hasNext()) {
                            // The message shows the first element and up to four more, then "..."
                            // if elements still remain.
                            final StringBuilder sb = new StringBuilder("expected one element but was: <");
                            sb.append(only);
                            for (int i = 0; i < 4 && elements.hasNext(); ++i) {
                                sb.append(", ");
                                sb.append(elements.next());
                            }
                            if (elements.hasNext()) {
                                sb.append(", ...");
                            }
                            sb.append('>');
                            throw new IllegalArgumentException(sb.toString());
                        }
                        // A lone range equal to Range.ALL gives the shared ALL set; any other
                        // single range falls through to a new set.
                        if (((Range) only).equals(Range.ALL)) {
                            return ImmutableRangeSet.ALL;
                        }
                    }
                    return new ImmutableRangeSet(built);
                }
            case 8:
                // Mode 8 builds the builder's contents; mode 9 instead calls buildEmpty on it.
                return ((ImmutableListBuilder) o).build();
            case 9:
                return ((ImmutableListBuilder) o).buildEmpty();
            default:
                // Every mode outside 0 to 9 lands here and needs an ImmutableMapBuilder as input.
                return ((ImmutableMapBuilder) o).build();
        }
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch calls the same default helper, so chaining works the same way whatever the
        // mode is.
        switch (mode) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Function compose(Function function) {
        // As with andThen, the mode makes no difference here, and every branch gives the same
        // composed function.
        switch (mode) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
