// Stand-in for kotlin-stdlib's kotlin.Result helpers on a boxed result (the value itself or a
// kotlin.Result.Failure); hands on to Outcome, which reads the stdlib's Result.Failure.
package unnamed;

public final class Results {
    private Results() {}

    public static boolean isSuccess(Object result) {
        return Outcome.isSuccess(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return Outcome.exceptionOrNull(result);
    }
}
