// Stand-in for the desugared JDK's (j$) DesugarArrays: hands on to java.util.Arrays.
package j$.util;

import java.util.Arrays;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class DesugarArrays {
    private DesugarArrays() {}

    public static <T> Stream<T> stream(T[] array) {
        return Arrays.stream(array);
    }

    public static IntStream stream(int[] array) {
        return Arrays.stream(array);
    }
}
