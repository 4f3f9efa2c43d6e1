/*
 * Forwards each change of the observed value to the owning GradientController as an old and new
 * float pair.
 */
package unnamed;

public final class NumberPairUpdaterD extends ObservableValue {
    final GradientController owner;

    public NumberPairUpdaterD(Object initialValue, GradientController owner) {
        super(initialValue);
        this.owner = owner;
    }

    @Override
    protected final void afterChange(Object oldValue, Object newValue) {
        // Both values are cast to Number; a null or non-numeric value throws here.
        this.owner.onValueChanged(((Number) oldValue).floatValue(), ((Number) newValue).floatValue());
    }
}
