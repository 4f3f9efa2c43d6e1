package unnamed;

public final class IntProperty2 extends Keyframe {
    int value;

    public IntProperty2(float fraction, int value) {
        this.fraction = fraction;
        this.value = value;
        this.valueType = Integer.TYPE;
        this.hasIntValue = true;
    }

    @Override
    public final IntProperty2 clone() {
        IntProperty2 copy;
        if (this.hasIntValue) {
            copy = new IntProperty2(this.fraction, this.value);
        } else {
            copy = new IntProperty2(this.fraction);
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
        if (num != null && num.getClass() == Integer.class) {
            this.value = num;
            this.hasIntValue = true;
        }
    }

    public IntProperty2(float fraction) {
        this.fraction = fraction;
        this.valueType = Integer.TYPE;
    }
}
