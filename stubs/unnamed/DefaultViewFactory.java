// Stand-in for the layout-rendering library (a renderer): the default resource environment, from the
// builder's context and resources.
package unnamed;

public class DefaultViewFactory implements TileViewFactory {
    private final TileBuilder builder;

    public DefaultViewFactory(TileBuilder builder) {
        this.builder = builder;
    }

    @Override
    public TileEnvironment createViewInstance(ResourceBundle resources, TaskExecutor executor) {
        return new TileEnvironment(resources,
                new ResourceProvider(builder.context, true), null, null,
                new PackageResourceProvider(builder.context.getPackageName(),
                        builder.context.getResources(), true),
                new ResourceProvider(builder.context, true), null, null);
    }
}
