// Stand-in for Kotlin's kotlin.Unit as JobRunner and SchedulePeriodicJob use it (the value a
// coroutine step starts with and returns).
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
