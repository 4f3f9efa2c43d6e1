/*
 * One class serves several unrelated roles, and the constructor that runs picks the role. Each
 * constructor fills only its own role's fields and leaves the rest null, so a method works only on
 * an instance built for its role. The event-log role keeps an EnumMap from event type to value and
 * locks that map for every put, get and dump, so a renderer's threads can log and dump at the same
 * time. The pair roles hold two objects: execute and apply run a block and turn an exception into
 * a failure result, and dispatch runs a command at once.
 */
package unnamed;

import android.content.Context;
import android.util.Printer;

import java.util.EnumMap;
import java.util.Map;

/**
 * A class that callers use in several roles (as R8 merged them); each constructor sets the fields
 * of its role:
 * <ul>
 *   <li>a tile renderer's event log: (ClockRegistry), with entries, logEvent, logEventValue, dump;
 *   <li>what a renderer's update scheduler is built from: (Context, ClockRegistry), with context
 *       and clockRegistry;
 *   <li>a pair: first and second.
 * </ul>
 */
public final class FeatureGate implements EventLogger {
    /**
     * Pair role: the two values. The short[] constructor stores its arguments swapped.
     */
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object clockRegistry;
    /** Event log: each event type with the wall time it last happened, or its last value. */
    public final Object entries;

    /** The event log of one renderer. */
    public FeatureGate(ClockRegistry clockRegistry) {
        this.clockRegistry = clockRegistry;
        // An EnumMap keeps entries in the enum's declaration order, so dump prints events in that
        // fixed order, not in the order they were logged.
        this.entries = new EnumMap<EventType, Long>(EventType.class);
        this.context = null;
        this.first = null;
        this.second = null;
    }

    /** What a renderer's update scheduler is built from. */
    public FeatureGate(Context context, ClockRegistry clockRegistry) {
        this.context = context;
        this.clockRegistry = clockRegistry;
        this.entries = null;
        this.first = null;
        this.second = null;
    }

    /** Typeface role: a font family (by name) and its typeface, in value. */
    public FeatureGate(String familyName) {
        this.first = familyName;
        // The typeface is created once, here, from the family name in the normal style; first
        // keeps the name.
        this.value = android.graphics.Typeface.create(familyName, android.graphics.Typeface.NORMAL);
        this.second = null;
        this.context = null;
        this.clockRegistry = null;
        this.entries = null;
    }

    /** A pair of two values. */
    public FeatureGate(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.context = null;
        this.clockRegistry = null;
        this.entries = null;
    }

    /** A pair of two values (a listener registration: its subscription and cleanup task). */
    public FeatureGate(Object first, Object second, char[] unused) {
        this(first, second);
    }

    /**
     * The array argument only selects this constructor, which takes the pair the other way round:
     * the first argument goes to second (DynamicDataPipeline's expression) and the second to first
     * (its fallback), as BindingPredicate reads them.
     */
    public FeatureGate(Object second, Object first, short[] unused) {
        // Example: new FeatureGate(expr, fallback, (short[]) null) sets first to fallback and
        // second to expr.
        this(first, second);
    }

    /** Records that the event happened now (wall time in ms). */
    @Override
    public void logEvent(EventType eventType) {
        // The timestamp goes into the same map that logEventValue writes, so a later value for the
        // same event type overwrites the time, and the other way round.
        logEventValue(eventType, System.currentTimeMillis());
    }

    /** Records the latest value of an event, such as the freshness interval in ms. */
    public void logEventValue(EventType eventType, long value) {
        // Only instances from the ClockRegistry-only constructor have a map. On any other instance
        // entries is null, and synchronizing on it throws NullPointerException.
        Map<EventType, Long> map = (Map<EventType, Long>) entries;
        synchronized (map) {
            // put replaces any earlier entry, so only the latest value of each event type is kept.
            map.put(eventType, value);
        }
    }

    /** The last recorded value of the event, or null when it never happened. */
    public Long getLastValue(EventType eventType) {
        Map<EventType, Long> map = (Map<EventType, Long>) entries;
        synchronized (map) {
            return map.get(eventType);
        }
    }

    /** Prints each recorded event with its value, one a line. */
    public void dump(Printer printer, String prefix) {
        Map<EventType, Long> map = (Map<EventType, Long>) entries;
        synchronized (map) {
            // Printing happens under the lock, so a logEvent on another thread waits until the
            // whole dump has finished.
            for (Map.Entry<EventType, Long> entry : map.entrySet()) {
                printer.println(prefix + entry.getKey() + "=" + entry.getValue());
            }
        }
    }

    /** RemoteCompose touch role: the gate that runs the touch commands (see dispatch). */
    public Object target;

    /** Typeface role: the typeface of the font family. */
    public Object value;

    /**
     * RemoteCompose font-loader role (see AndroidPaintContext): the ErrorHolder that a font error
     * of the document goes to, and the ResourceRequester that repaints after it.
     */
    public Object errorHolder;
    public Object requester;

    /**
     * RemoteCompose native environment role (first: the paint context, second: the document): runs
     * an engine block, a Function2 of the two, and returns its value, or a failure (kotlin.Result)
     * holding what it threw, such as the RcErrorException of a refused document.
     */
    public Object execute(Object block) {
        try {
            // The block receives first and second as its two arguments, in that order.
            return ((kotlin.jvm.functions.Function2) block).invoke(first, second);
        } catch (Exception e) {
            // Only Exception is caught; an Error thrown by the block still reaches the caller.
            return CollectionUtils.failure(e);
        }
    }

    /** Like execute, for a block that takes nothing (a Function0 or a Supplier). */
    public Object apply(Object block) {
        try {
            // A Function0 is tried first and anything else is cast to Supplier. A block of neither
            // type therefore throws ClassCastException, which comes back as a failure.
            if (block instanceof kotlin.jvm.functions.Function0) {
                return ((kotlin.jvm.functions.Function0) block).invoke();
            }
            return ((java.util.function.Supplier) block).get();
        } catch (Exception e) {
            return CollectionUtils.failure(e);
        }
    }

    /** RemoteCompose touch role: runs the command (a Runnable) on the calling thread. */
    public void dispatch(Object command) {
        ((Runnable) command).run();
    }
}
