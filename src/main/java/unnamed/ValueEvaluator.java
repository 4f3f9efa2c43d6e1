package unnamed;

/**
 * Computes a value from frame information; subclasses override {@link #computeValue}.
 */
public class ValueEvaluator {

    /** State reused for every evaluation. */
    private final EvaluationState evaluationState = new EvaluationState();

    /** Generates the new value. To be implemented by a specific child class. */
    public Object computeValue(EvaluationState evaluationState) {
        // Implemented by a child class
        return null;
    }

    /**
     * Fills the shared state with the given arguments and computes the value from it.
     *
     * @return Value computed by {@link #computeValue}.
     */
    public final Object evaluate(float timeInMs, float delta, Object previousStaticValue, Object nextStaticValue, float maxDuration, float maxFrame, float minFrame) {
        // One state object is overwritten on each call, so concurrent calls on one instance
        // interfere, and computeValue must not keep it.
        evaluationState.set(timeInMs, delta, previousStaticValue, nextStaticValue, maxDuration, maxFrame, minFrame);

        return computeValue(evaluationState);
    }
}
