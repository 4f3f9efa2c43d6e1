package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Class for managing a static or animated property.
 */
public class Keyframe implements Cloneable {
    /**
     * Null for the set-less constructors; progress is then fixed at 0 to 1 whatever the frames
     * say.
     */
    private final KeyframeSet keyframeSet;
    /** Starting value of the property. */
    public final Object startValue;
    /**
     * End value of the property.
     *
     * <p>For a keyframe built from a single value, this is the same value as {@link #startValue}.
     */
    public Object endValue;

    /** Interpolator used for the whole value. */
    public final Interpolator interpolator;

    /**
     * Interpolator for the x component, used together with {@link #yInterpolator}.
     */
    public final Interpolator xInterpolator;

    /**
     * Interpolator for the y component, used together with {@link #xInterpolator}.
     */
    public final Interpolator yInterpolator;

    /**
     * A real value equal to the sentinel cannot be told apart from unset.
     */
    public float startValueFloat = -3.9876458E06F; // Sentinel meaning unset.

    public float endValueFloat = -3.9876458E06F; // Sentinel meaning unset.

    // Start value unboxed as an int, cached on first use.
    private int cachedStartValueInt = 784923401; // Sentinel meaning unset.

    /**
     * Same sentinel as the start int cache, with the same limitation.
     */
    public int cachedEndValueInt = 784923401; // Sentinel meaning unset.

    /** Start of the keyframe as progress through the set, cached on first use. */
    private float startProgress = Float.MIN_VALUE;
    /** End of the keyframe as progress through the set, cached on first use. */
    private float endProgress = Float.MIN_VALUE;

    /** Start frame of the keyframe. For a static frame, this is Float.MIN_VALUE. */
    public final float startFrame;
    /** End frame of the keyframe. For a static frame, this is Float.MAX_VALUE. */
    public Float endFrame;

    // Optional control points
    public PointF controlPoint1 = null;
    public PointF controlPoint2 = null;

    /*
     * Role of a keyframe in a keyframe set evaluated by fraction (KeyframeEvaluator): its place in
     * the animation as a fraction from 0 to 1, the easing into it from the previous keyframe, the
     * type of its value and whether a value was set. Subclasses (IntKeyframe) hold the value.
     */
    public float fraction;
    public Easing easing;
    public Class valueType;
    public boolean hasIntValue;
    /** Whether the value is to be read from the target when the animation starts. */
    public boolean startTime;

    /** A keyframe of a fraction-evaluated set; the subclass sets fraction and value. */
    protected Keyframe() {
        this((Object) null);
    }

    /** The keyframe's value: the start value unless a subclass holds its own. */
    public Object getValue() {
        return startValue;
    }

    /** Only subclasses that hold their own value take a new one. */
    public void setValue(Object value) {
        throw new UnsupportedOperationException("This keyframe's value is fixed");
    }

    /** A shallow copy; subclasses copy their own value. */
    @Override
    public Keyframe clone() {
        try {
            return (Keyframe) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        String startVal = String.valueOf(startValue);
        String endVal = String.valueOf(endValue);

        String interpStr = String.valueOf(interpolator);
        return "Keyframe{startValue=" + startVal + ", endValue=" + endVal + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpStr + "}";
    }

    /**
     * The keyframe is defined by a start value. It's static for a whole duration, as there is no
     * animation.
     */
    public Keyframe(Object value) {
        this.keyframeSet = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        // Float.MIN_VALUE is the smallest positive float, not the most negative, so a static frame
        // starts just above frame 0.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Keyframe with a start and an end value, no interpolator, spanning all frames.
     */
    public Keyframe(Object previousX, Object nextX) {
        this.keyframeSet = null;
        this.startValue = previousX;
        this.endValue = nextX;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Keyframe with a single interpolator.
     */
    public Keyframe(KeyframeSet set, Object previousX, Object nextX, Interpolator interpolator, float startFrame, Float endFrame) {
        this.keyframeSet = set;
        this.startValue = previousX;
        this.endValue = nextX;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    // Keyframe with separate x and y interpolators
    public Keyframe(KeyframeSet set, Object previousX, Object nextX, Interpolator xInterp, Interpolator yInterp, float startFrame) {
        this.keyframeSet = set;
        this.startValue = previousX;
        this.endValue = nextX;
        this.interpolator = null;
        this.xInterpolator = xInterp;
        this.yInterpolator = yInterp;
        this.startFrame = startFrame;
        // A null end frame makes getEndProgress report 1.0.
        this.endFrame = null; // means this is to be set
    }

    // Protected constructor, for all interpolators
    protected Keyframe(KeyframeSet set, Object previousX, Object nextX, Interpolator interp, Interpolator xInterp, Interpolator yInterp, float startFrame, Float endFrame) {
        this.keyframeSet = set;
        this.startValue = previousX;
        this.endValue = nextX;
        this.interpolator = interp;
        this.xInterpolator = xInterp;
        this.yInterpolator = yInterp;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Start progress plus the frame span over the set duration. For example, set start 0, duration
     * 100 and frames 20 to 50 give 0.2 to 0.5. The result is cached, so later changes to endFrame
     * are not seen.
     */
    public final float getEndProgress() {
        if (keyframeSet == null) {
            return 1.0f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1.0f;
            } else {
                float duration = keyframeSet.getDuration();
                float startProgress = getStartProgress();
                // A zero set duration gives infinite or NaN progress, not an exception.
                float f = (endFrame - startFrame) / duration;
                endProgress = f + startProgress;
            }
        }
        return endProgress;
    }

    public final float getStartProgress() {
        if (keyframeSet == null) {
            return 0;
        }
        // Float.MIN_VALUE marks unset; a computed progress of exactly that value is simply
        // recomputed on each call.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - keyframeSet.startFrame) / keyframeSet.getDuration();
        }
        return startProgress;
    }

    /**
     * Start value as an int, unboxed once and cached.
     */
    public final int getStartValueInt() {
        // Throws ClassCastException unless startValue is an Integer, and NullPointerException if
        // it is null. An Integer equal to the sentinel is unboxed again on every call.
        if (cachedStartValueInt == 784923401) {
            cachedStartValueInt = (Integer) startValue;
        }
        return cachedStartValueInt;
    }

    // True when no interpolator is set.
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    // Whether progress falls within [start progress, end progress).
    public final boolean isInRange(float progress) {
        // Half-open, so adjacent keyframes never both match. Progress equal to the last end, such
        // as 1.0, matches no keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
