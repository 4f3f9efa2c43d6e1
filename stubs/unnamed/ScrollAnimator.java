// Stand-in for AndroidX core's AutoScrollHelper.ClampedScroller: the ramp of an automatic scroll,
// with the fields that the project reads and writes.
package unnamed;

import android.view.animation.AnimationUtils;

public class ScrollAnimator {
    /** When the ramp-up started (animation clock, ms). */
    public long startTime;
    /** When the ramp-down started, or -1 while scrolling on. */
    public long stopTime = -1L;
    /** The ramp value at stopTime, where the ramp-down starts from. */
    public float stopValue;
    /** The time of the last scroll step, 0 before start. */
    public long deltaTime;
    /** Scroll speed at the top of the ramp, in px per ms (signed). */
    public float targetVelocity;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;

    /** Starts the ramp-down now, from the value reached. */
    public void requestStop() {
        // Ramps down over the whole rampDownDuration here, while AndroidX caps the ramp-down at
        // the time elapsed since startTime.
        long now = AnimationUtils.currentAnimationTimeMillis();
        stopValue = valueAt(now);
        stopTime = now;
    }

    /**
     * The ramp at time: it rises from 0 to 0.5 over rampUpDuration, stays there, and after
     * stopTime rises from stopValue to 1 over rampDownDuration. The scroll speed is
     * 4v - 4v^2 of it, so the speed is full at 0.5 and none at 0 and 1.
     */
    public float valueAt(long time) {
        if (time < startTime) {
            return 0.0F;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5F * clamp((time - startTime) / (float) rampUpDuration);
        }
        return stopValue + (1.0F - stopValue) * clamp((time - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return value < 0.0F ? 0.0F : value > 1.0F ? 1.0F : value;
    }
}
