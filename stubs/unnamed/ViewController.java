// Stand-in for the layout-rendering library (a renderer): a dynamic expression bound into the evaluator,
// holding its nodes; its cost is the node count.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ViewController {
    public final List nodes = new ArrayList();
    public final WearController receiver;

    public ViewController(WearController receiver) {
        this.receiver = receiver;
    }

    public int getCost() {
        return Math.max(1, nodes.size());
    }

    public void runScheduled() {
    }

    /** Unbinds the expression: its nodes follow nothing any more. */
    public void close() {
        nodes.clear();
    }
}
