// Stand-in for Kotlin's float[].asIterable() as AndroidPaintContext uses it; hands on to
// kotlin-stdlib.
package unnamed;

import java.util.Iterator;

import kotlin.collections.ArraysKt;

public final class FloatArrayIterable implements Iterable<Float> {
    private final Iterable<Float> values;

    public FloatArrayIterable(float[] values) {
        this.values = ArraysKt.asIterable(values);
    }

    @Override
    public Iterator<Float> iterator() {
        return values.iterator();
    }
}
