// Stand-in for Guava's AsyncFunction under another kept name; usable wherever an AsyncFunction is.
package unnamed;

public interface AsyncTransform<I, O> extends AsyncFunction<I, O> {
    @Override
    ListenableResult<O> apply(I input) throws Exception;
}
