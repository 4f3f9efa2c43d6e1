// Stand-in for the layout-rendering library (a renderer): a node of a bound dynamic expression.
package unnamed;

public interface DataNode {
}
