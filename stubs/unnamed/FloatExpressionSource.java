// Stand-in for the layout-rendering library (a renderer): a float expression bound to its receiver. The
// stand-in evaluates no expression: binding gives a controller that holds the receiver.
package unnamed;

public final class FloatExpressionSource implements BindableExpression {
    public final FloatExpression expression;
    public final WearController listener;

    public FloatExpressionSource(FloatExpression expression, WearController listener) {
        this.expression = expression;
        this.listener = listener;
    }

    @Override
    public ViewController bind(DataEvaluator pipeline) {
        return new ViewController(listener);
    }
}
