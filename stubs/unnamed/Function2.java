// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the name the project's lambda and
// coroutine classes implement: it is the real Function2, so it can be handed to kotlinx.coroutines.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
