// Stand-in for the layout-rendering library (a renderer): something that refreshes its views.
package unnamed;

public interface ViewUpdater {
    void refresh();
}
