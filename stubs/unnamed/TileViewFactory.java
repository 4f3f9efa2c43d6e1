// Stand-in for the layout-rendering library (a renderer): builds the resource environment of a tile view.
package unnamed;

public interface TileViewFactory {
    TileEnvironment createViewInstance(ResourceBundle resources, TaskExecutor executor);
}
