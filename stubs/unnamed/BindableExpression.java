// Stand-in for the layout-rendering library (a renderer): a dynamic expression that binds into the
// evaluator.
package unnamed;

public interface BindableExpression {
    ViewController bind(DataEvaluator pipeline);
}
