// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext.Element under the name DocumentFactory
// uses; it is the real Element.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {}
