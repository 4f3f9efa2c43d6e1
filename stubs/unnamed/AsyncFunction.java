// Stand-in for Guava's AsyncFunction: turns an input into a future of the output.
package unnamed;

public interface AsyncFunction<I, O> {
    ListenableResult<O> apply(I input) throws Exception;
}
