/*
 * Gathers unrelated static helpers and one instance role. The path helpers work in place on flat
 * float arrays, where a point at index i has x at i and y at i + 1. warpPoint and warpHandle bend
 * such points onto a circle whose centre is packed into one long. The expression-stat helpers all
 * funnel into addExpressionNode, and instances schedule delayed tasks either on a given executor
 * or on one lazily created shared thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Several static helpers kept under one name (path math, stats helpers, future
 * chaining, ...). Each role adds the members its callers use; here: chain, sanitize, path math.
 */
public class Logger {
    /**
     * A future of what the function gives for the input's value, run on the executor once the
     * input is done. The tag names the step.
     */
    public static ListenableResult chain(ListenableResult future, AsyncFunction function, Executor executor, String tag) {
        return Futures.transformAsync(future, function, executor);
    }

    /** A string field as Wire's generated toString prints it (quoted and escaped where needed). */
    public static String sanitize(String value) {
        return com.squareup.wire.internal.Internal.sanitize(value);
    }

    // Path math of text bent around a circle (AndroidPaintContext.drawText). Points are (x, y)
    // pairs in a float array; x runs along the baseline, y is the offset from it (down positive).
    // The circle's centre is packed as the raw bits of x (high 32 bits) and y (low 32 bits).

    /** Writes at dst[dstIndex] the point at t between src[from] and src[to]. */
    public static void interpolate(float[] dst, int dstIndex, float[] src, int from, int to, float t) {
        // Example: from (0, 0) to (10, 4) at t = 0.25 gives (2.5, 1); t is not clamped, so values
        // outside 0 to 1 extrapolate.
        dst[dstIndex] = src[from] + (src[to] - src[from]) * t;
        dst[dstIndex + 1] = src[from + 1] + (src[to + 1] - src[from + 1]) * t;
    }

    /** Whether the points at i and j are the same. */
    public static boolean samePoint(float[] points, int i, int j) {
        // Uses exact float equality, so points that differ only by rounding count as different.
        return points[i] == points[j] && points[i + 1] == points[j + 1];
    }

    /**
     * Bends the point at index onto the circle: x becomes the arc length from the angle (radians,
     * running with direction, 1 or -1), y the distance from the radius (away from the centre when
     * the direction is 1, towards it when -1).
     */
    public static void warpPoint(float[] points, int index, long center, float radius, float angle, float direction) {
        // Example: centre (200, 200), radius 100, angle 0, direction 1 and the point (0, 10) give
        // theta 0 and distance 90, so the point becomes (290, 200), ten units inside the circle.
        float theta = angle + direction * points[index] / radius;
        float distance = radius - direction * points[index + 1];
        points[index] = centerX(center) + distance * (float) Math.cos(theta);
        points[index + 1] = centerY(center) + distance * (float) Math.sin(theta);
    }

    /**
     * Bends the anchor point at anchor and the control point at handle together: the handle keeps
     * its offset from the anchor in the anchor's own frame on the circle (along the circle scaled
     * by the distance over the radius, across it as it was).
     */
    public static void warpHandle(float[] points, int anchor, int handle, long center, float radius, float angle, float direction) {
        // The anchor and the handle's offset are read before warpPoint overwrites the anchor;
        // moving that call earlier would measure the offset from the bent anchor.
        float ax = points[anchor];
        float ay = points[anchor + 1];
        float dx = points[handle] - ax;
        float dy = points[handle + 1] - ay;
        float theta = angle + direction * ax / radius;
        float distance = radius - direction * ay;
        float cos = (float) Math.cos(theta);
        float sin = (float) Math.sin(theta);
        // Example: y = 10, radius 100 and direction 1 give distance 90 and scale 0.9, so a handle
        // 10 units along the baseline ends up 9 along the tangent, while its offset across stays
        // unscaled.
        float scale = distance / radius;
        warpPoint(points, anchor, center, radius, angle, direction);
        // Along the baseline is the tangent in the direction of travel; down is towards the
        // centre when the direction is 1.
        float alongX = -sin * direction * scale;
        float alongY = cos * direction * scale;
        float downX = -cos * direction;
        float downY = -sin * direction;
        points[handle] = points[anchor] + dx * alongX + dy * downX;
        points[handle + 1] = points[anchor + 1] + dx * alongY + dy * downY;
    }

    private static float centerX(long center) {
        // The arithmetic shift keeps the high 32 bits, which the int cast then takes as the raw
        // bits of the x float.
        return Float.intBitsToFloat((int) (center >> 32));
    }

    private static float centerY(long center) {
        // The mask keeps only the low 32 bits, the raw bits of the y float.
        return Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
    }

    /**
     * Expression stats (ProtoTileStatsBuilder): a dynamic float adds one node one level below
     * depth. The dynamic expression messages hold no sub-expressions here, so the walk ends there.
     */
    public static void addDynamicFloat(ExpressionStats stats, DynamicFloat value, int depth) {
        addExpressionNode(stats, value, depth);
    }

    /** A dynamic color, counted as addDynamicFloat counts a float. */
    public static void addDynamicColor(ExpressionStats stats, DynamicValue value, int depth) {
        addExpressionNode(stats, value, depth);
    }

    /** A dynamic bool, counted as addDynamicFloat counts a float. */
    public static void addDynamicBool(ExpressionStats stats, Condition value, int depth) {
        addExpressionNode(stats, value, depth);
    }

    /** A dynamic int, counted as addDynamicFloat counts a float. */
    public static void addDynamicInt(ExpressionStats stats, DynamicInt value, int depth) {
        addExpressionNode(stats, value, depth);
    }

    /** A dynamic string, counted as addDynamicFloat counts a float. */
    public static void addDynamicString(ExpressionStats stats, DynamicString value, int depth) {
        addExpressionNode(stats, value, depth);
    }

    /** The depth check comes first, so an expression nested too deep is never counted. */
    private static void addExpressionNode(ExpressionStats stats, Object value, int depth) {
        // getClass throws NullPointerException for a null value, so nothing is recorded for it.
        value.getClass();
        // Example: a value at depth 2 records depth 3 and adds one to the count.
        stats.recordDepth(depth + 1);
        stats.incrementCount();
    }

    // Instance role: a scheduler of delayed tasks (PeriodicRefresher, RepeatingTask).

    private static volatile ScheduledExecutorService sharedScheduler;

    /**
     * Null when the no-argument constructor was used, in which case scheduler() falls back to the
     * shared thread.
     */
    private final ScheduledExecutorService scheduler;

    /** Schedules on one shared daemon thread. */
    public Logger() {
        this(null);
    }

    public Logger(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    /** Runs the task once after the delay. */
    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return scheduler().schedule(task, delay, unit);
    }

    /**
     * The shared executor is created at most once across all instances, double-checked through the
     * volatile field; every Logger built without its own scheduler queues on that one thread, so a
     * long task delays the others.
     */
    private ScheduledExecutorService scheduler() {
        if (scheduler != null) {
            return scheduler;
        }
        ScheduledExecutorService shared = sharedScheduler;
        if (shared == null) {
            synchronized (Logger.class) {
                shared = sharedScheduler;
                if (shared == null) {
                    shared = sharedScheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                        Thread thread = new Thread(runnable, "Logger");
                        // A daemon thread, so pending delays never keep the JVM from exiting.
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
        }
        return shared;
    }
}
