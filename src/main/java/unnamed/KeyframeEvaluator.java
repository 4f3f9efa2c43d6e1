/*
 * Evaluates a value at an animation fraction from a list of keyframes, each with a position, a
 * value, a value type and an optional easing. The constructors cache the count, the first and last
 * keyframes and the last easing. setInterpolator must supply the TypeEvaluator before getValue,
 * which blends the two keyframes around the fraction. clone copies every keyframe into a new
 * evaluator that starts without an interpolator.
 */
package unnamed;

import android.animation.TypeEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyframeEvaluator implements Keyframable {
    TypeEvaluator interpolator;
    final List keyframes;
    final Keyframe last;
    final Easing lastEasing;
    final int size;
    final Keyframe first;

    /**
     * Needs at least one keyframe: an empty list fails on get(0).
     */
    public KeyframeEvaluator(List keyframes) {
        this.keyframes = keyframes;
        this.size = keyframes.size();
        this.first = (Keyframe) keyframes.get(0);
        this.last = (Keyframe) keyframes.get(this.size - 1);
        this.lastEasing = this.last.easing;
    }

    @SafeVarargs
    public KeyframeEvaluator(Keyframe... keyframes) {
        this.size = keyframes.length;
        // Arrays.asList is fixed-size and backed by the array, so later writes to the array show
        // through.
        this.keyframes = Arrays.asList(keyframes);
        this.first = keyframes[0];
        this.last = keyframes[this.size - 1];
        this.lastEasing = this.last.easing;
    }

    @Override
    public KeyframeEvaluator clone() {
        List kf = this.keyframes;
        int size = kf.size();
        List copies = new ArrayList(size);

        for(int i = 0; i < size; ++i) {
            Keyframe k = (Keyframe) kf.get(i);
            copies.add(k.clone());
        }

        // The copy gets no interpolator, so call setInterpolator on it before getValue.
        return new KeyframeEvaluator(copies);
    }

    @Override
    public Class getType() {
        return this.first.valueType;
    }

    // Interpolates between the keyframes surrounding the given fraction, extrapolating with the outer pairs below 0 and above 1.
    @Override
    public Object getValue(float fraction) {
        // With exactly two keyframes, the last easing reshapes the whole fraction and the range is
        // not split.
        if (this.size == 2) {
            if (this.lastEasing != null) {
                fraction = this.lastEasing.apply(fraction);
            }

            return this.interpolator.evaluate(fraction, this.first.getValue(), this.last.getValue());
        } else if (fraction <= 0.0F) {
            // Below 0 the first pair is extrapolated, and easing is applied before the fraction is
            // mapped to the interval. With keyframes at 0 and 0.5, no easing and a fraction of
            // -0.25: (-0.25 - 0) / 0.5 = -0.5.
            Keyframe nextKeyframe = (Keyframe) this.keyframes.get(1);
            Easing interpolator = nextKeyframe.easing;
            float prevFraction = fraction;
            if (interpolator != null) {
                fraction = interpolator.apply(fraction);
                prevFraction = fraction;
            }

            float prevProp = this.first.fraction;
            float intervalTime = nextKeyframe.fraction - prevProp;
            fraction = (prevFraction - prevProp) / intervalTime;
            return this.interpolator.evaluate(fraction, this.first.getValue(), nextKeyframe.getValue());
        } else {
            if (fraction >= 1.0F) {
                // Above 1 the last pair is extrapolated. With keyframes at 0.5 and 1 and a
                // fraction of 1.2: (1.2 - 0.5) / 0.5 = 1.4. Here too, easing comes before the
                // interval mapping.
                Keyframe prevKeyframe = (Keyframe) this.keyframes.get(this.size - 2);
                Keyframe keyframe = this.last;
                Easing interpolator = keyframe.easing;
                float easedFraction = fraction;
                if (interpolator != null) {
                    easedFraction = interpolator.apply(fraction);
                }

                float prevProp = prevKeyframe.fraction;
                float intervalTime = keyframe.fraction - prevProp;
                fraction = (easedFraction - prevProp) / intervalTime;
                return this.interpolator.evaluate(fraction, prevKeyframe.getValue(), this.last.getValue());
            } else {
                Keyframe prevKeyframe = this.first;

                // Finds the first keyframe past the fraction; here the fraction is mapped to the
                // interval first and eased after. With keyframes at 0, 0.4 and 1 and a fraction of
                // 0.7, the pair 0.4 to 1 gives (0.7 - 0.4) / 0.6 = 0.5.
                for(int i = 1; i < this.size; ++i) {
                    Keyframe nextKeyframe = (Keyframe) this.keyframes.get(i);
                    if (fraction < nextKeyframe.fraction) {
                        Easing interpolator = nextKeyframe.easing;
                        float prevProp = prevKeyframe.fraction;
                        float intervalTime = nextKeyframe.fraction - prevProp;
                        float intervalFraction = (fraction - prevProp) / intervalTime;
                        fraction = intervalFraction;
                        if (interpolator != null) {
                            fraction = interpolator.apply(intervalFraction);
                        }

                        return this.interpolator.evaluate(fraction, prevKeyframe.getValue(), nextKeyframe.getValue());
                    }

                    prevKeyframe = nextKeyframe;
                }

                // Reached only when no keyframe position exceeds the fraction, as when the last
                // keyframe sits below 1.
                return this.last.getValue();
            }
        }
    }

    @Override
    public final List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final void setInterpolator(TypeEvaluator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final String toString() {
        // The result is a leading space, then each value followed by two spaces.
        String text = " ";

        for(int i = 0; i < this.size; ++i) {
            Keyframe k = (Keyframe) this.keyframes.get(i);
            text = text + k.getValue() + "  ";
        }

        return text;
    }
}
