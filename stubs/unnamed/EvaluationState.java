// Stand-in for the layout-rendering library (a renderer): the frame state handed to a value evaluator.
package unnamed;

public class EvaluationState {
    public float timeInMs;
    public float delta;
    public Object previousValue;
    public Object nextValue;
    public float maxDuration;
    public float maxFrame;
    public float minFrame;

    public void set(float timeInMs, float delta, Object previousValue, Object nextValue,
            float maxDuration, float maxFrame, float minFrame) {
        this.timeInMs = timeInMs;
        this.delta = delta;
        this.previousValue = previousValue;
        this.nextValue = nextValue;
        this.maxDuration = maxDuration;
        this.maxFrame = maxFrame;
        this.minFrame = minFrame;
    }
}
