// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the obfuscated name and method (a)
// that WearM3ColorWriter implements; it is the real Function1, with invoke handed on to a.
package unnamed;

public interface cgc extends kotlin.jvm.functions.Function1<Object, Object> {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
