// Stand-in for Kotlin's kotlin.Lazy under the name the project's lazily built fields use; it is
// the real Lazy, also readable with get().
package unnamed;

public interface LazyValue extends kotlin.Lazy<Object> {
    default Object get() {
        return getValue();
    }
}
