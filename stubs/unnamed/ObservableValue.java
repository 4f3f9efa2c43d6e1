// Stand-in for Kotlin's kotlin.properties.ObservableProperty (Delegates.observable) as the
// NumberPairUpdater classes extend it: the real ObservableProperty, whose afterChange hands on to
// afterChange(oldValue, newValue).
package unnamed;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public abstract class ObservableValue extends ObservableProperty<Object> {
    protected ObservableValue(Object initialValue) {
        super(initialValue);
    }

    @Override
    protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        afterChange(oldValue, newValue);
    }

    /** Called after each change of the value. */
    protected void afterChange(Object oldValue, Object newValue) {}
}
