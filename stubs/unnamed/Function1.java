// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the name the project's lambda classes
// implement: it is the real Function1 (so it can be handed to kotlin-stdlib and
// kotlinx.coroutines), also callable as a Transform.
package unnamed;

@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1, Transform {
    @Override
    default Object apply(Object value) {
        return invoke(value);
    }
}
