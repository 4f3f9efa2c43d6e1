/*
 * Immutable pair of a Canvas and a RenderNode, compared by value on both fields; hashCode treats
 * only the node as possibly null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RenderNode;

public final class CanvasNodePair {
    public final Canvas canvas;
    public final RenderNode node;

    public CanvasNodePair(Canvas canvas, RenderNode node) {
        this.canvas = canvas;
        this.node = node;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasNodePair)) {
            return false;
        }
        CanvasNodePair canvasNodePair = (CanvasNodePair)obj;
        return FlowUtils.areEqual(this.canvas, canvasNodePair.canvas) && FlowUtils.areEqual(this.node, canvasNodePair.node);
    }

    public final int hashCode() {
        RenderNode renderNode = this.node;
        // Uses the usual multiply-by-31 combine, and a null node adds 0, so (c, null) hashes to
        // c.hashCode() * 31.
        return this.canvas.hashCode() * 31 + (renderNode == null ? 0 : renderNode.hashCode());
    }

    public final String toString() {
        return "RcNode(canvas=" + this.canvas + ", node=" + this.node + ")";
    }
}
