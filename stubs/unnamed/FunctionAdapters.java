// Stand-in for the adapter that hands a function to Guava's Futures.transformAsync as an
// AsyncFunction; the functions the project passes already are one, so it gives them back.
package unnamed;

public final class FunctionAdapters {
    private FunctionAdapters() {}

    public static AsyncFunction adapt(AsyncFunction function) {
        function.getClass();
        return function;
    }
}
