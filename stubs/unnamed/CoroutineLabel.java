// Stand-in for kotlinx.coroutines' CoroutineName as the project names a coroutine; FlowUtils.launch
// hands the name on as a real CoroutineName.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineLabel extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CoroutineLabel> KEY = new CoroutineContext.Key<CoroutineLabel>() {};

    public final String name;

    public CoroutineLabel(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
