// Stand-in for Kotlin's lazy { } (kotlin.SynchronizedLazyImpl) as the project creates it around an
// initializer; hands on to kotlin-stdlib's synchronized lazy.
package unnamed;

import java.util.function.Supplier;

import kotlin.LazyKt;

public final class LazyLoader implements LazyValue {
    private final kotlin.Lazy<Object> lazy;

    public LazyLoader(Supplier<?> initializer) {
        this.lazy = LazyKt.lazy(initializer::get);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
