/*
 * Static readers that turn an AnimationSpec's millisecond fields into java.time Durations; for
 * example, 1500 gives a Duration of 1.5 seconds.
 */
package unnamed;

import java.time.Duration;

/** Reads an AnimationSpec's timing: duration and delay as Durations, and the repeat count. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static Duration getDuration(AnimationSpec spec) {
        return Duration.ofMillis(spec.getDurationMillis());
    }

    public static Duration getDelay(AnimationSpec spec) {
        return Duration.ofMillis(spec.getDelayMillis());
    }

    /** -1 repeats for ever. */
    public static int getRepeatCount(AnimationSpec spec) {
        return spec.getRepeatCount();
    }
}
