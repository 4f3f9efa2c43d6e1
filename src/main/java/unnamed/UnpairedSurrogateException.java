/*
 * Checked exception reporting the index of an unpaired surrogate within a given size.
 */
package unnamed;

public final class UnpairedSurrogateException extends Exception {
    public UnpairedSurrogateException(int index, int size) {
        super(BooleanHashKt.format(size, index, "Unpaired surrogate at index ", " of "));
    }
}
