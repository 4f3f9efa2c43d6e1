/*
 * Acts as the mapping function for computeIfAbsent. When a point has no listener yet, it creates
 * one, attaches it to the controller's view, and returns it to be stored.
 */
package unnamed;

public final class LayoutListenerFactory implements MappingFunction {
    public final GradientController owner;
    public final GradientPoint state;
    public final float value;

    public LayoutListenerFactory(GradientController owner, GradientPoint state, float value) {
        this.owner = owner;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        GradientController owner = this.owner;
        LayoutChangeListener listener = new LayoutChangeListener(owner, this.state, this.value);
        owner.view.addOnLayoutChangeListener(listener);
        return listener;
    }
}
