// Stand-in for the layout-rendering library (a renderer): a float expression.
package unnamed;

public class FloatExpression {
}
