// Stand-in for the layout-rendering library (a renderer): an option for adding a child to a parent.
package unnamed;

public class LayoutOption {
}
