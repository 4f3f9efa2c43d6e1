/*
 * Wraps the manager's createEntry as a Function keyed by an integer. The component and flags are
 * fixed at construction, and each applied Integer becomes the first argument, so one instance can
 * build entries for several integer keys of the same component.
 */
package unnamed;

import android.content.ComponentName;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ComponentCallFunction implements Function {
    public final ProtoTilesManagerImpl manager;
    public final ComponentName component;
    public final int flags;

    public ComponentCallFunction(ProtoTilesManagerImpl manager, ComponentName component, int flags) {
        this.manager = manager;
        this.component = component;
        this.flags = flags;
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxing throws NullPointerException if a null key is applied.
        int intValue = (Integer) obj;
        return this.manager.createEntry(intValue, this.component, this.flags);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
