/*
 * An integer keyframe at a fraction of an animation. hasIntValue tells whether a value was given;
 * the fraction-only constructor leaves it false. clone copies the fraction, the value, the easing
 * and the start time.
 */
package unnamed;

public final class IntKeyframe extends Keyframe {
    int value;

    public IntKeyframe(float fraction, int value) {
        this.fraction = fraction;
        this.value = value;
        this.valueType = Integer.TYPE;
        this.hasIntValue = true;
    }

    @Override
    public final IntKeyframe clone() {
        IntKeyframe copy;
        // A keyframe without a value is cloned without one, so its value stays unset instead of
        // becoming 0.
        if (this.hasIntValue) {
            copy = new IntKeyframe(this.fraction, this.value);
        } else {
            copy = new IntKeyframe(this.fraction);
        }
        copy.easing = this.easing;
        copy.startTime = this.startTime;
        return copy;
    }

    @Override // unnamed.Keyframe
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.Keyframe
    public final void setValue(Object value) {
        Integer num = (Integer) value;
        // A null value is ignored: the keyframe keeps its old value and its hasIntValue flag.
        if (num != null && num.getClass() == Integer.class) {
            this.value = num;
            this.hasIntValue = true;
        }
    }

    public IntKeyframe(float fraction) {
        this.fraction = fraction;
        this.valueType = Integer.TYPE;
    }
}
