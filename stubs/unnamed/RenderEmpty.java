// Stand-in for the layout-rendering library (a renderer): the result of an inflation that had nothing to
// show.
package unnamed;

public final class RenderEmpty extends RenderResult {
}
