// Stand-in for the layout-rendering library (a renderer): what an inflation recorded on its root view: the
// number of views it built.
package unnamed;

public class RenderMetadata {
    public final int value;

    public RenderMetadata(int value) {
        this.value = value;
    }
}
