// Stand-in for AndroidX Core's result of a font request (FontRequestWorker.TypefaceResult), kept
// under this name: the typeface, with status 0, or the status of the failure.
package unnamed;

public final class TypefaceResult {
    public final Object value;
    public final int status;

    public TypefaceResult(Object value, int status) {
        this.value = value;
        this.status = status;
    }
}
