// Stand-in for a Kotlin lambda (kotlin.jvm.functions.Function1) handed to Map.computeIfAbsent as a
// java.util.function.Function, as LayoutListenerFactory implements it: apply hands on to invoke.
package unnamed;

public interface MappingFunction
        extends kotlin.jvm.functions.Function1<Object, Object>, java.util.function.Function<Object, Object> {
    @Override
    default Object apply(Object value) {
        return invoke(value);
    }
}
