// Stand-in for the layout-rendering library (a renderer): a bool expression bound to its receiver. The
// stand-in evaluates no expression: binding gives a controller that holds the receiver.
package unnamed;

public class BooleanExpressionSource implements BindableExpression {
    public final Object expression;
    public final WearController listener;

    public BooleanExpressionSource(Object expression, WearController listener) {
        this.expression = expression;
        this.listener = listener;
    }

    @Override
    public ViewController bind(DataEvaluator pipeline) {
        return new ViewController(listener);
    }
}
