// Stand-in for the layout-rendering library (a renderer): the renderer kept on a view under a tag.
package unnamed;

public class LayoutRenderer {
}
