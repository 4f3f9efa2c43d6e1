// Stand-in for the layout-rendering library (a renderer): the resource resolvers of a tile view (tile
// resources, Android resources of the tile's package and the host, image loading).
package unnamed;

public final class TileEnvironment {
    public final ResourceBundle tileResources;
    public final ResourceProvider resourceProvider;
    public final TelemetryRegistry primaryStats;
    public final TelemetryRegistry secondaryStats;
    public final PackageResourceProvider packageResources;
    public final ResourceProvider hostResources;
    public final ImageLoaderConfig imageLoader;
    public final TelemetryRegistry drawables;

    public TileEnvironment(ResourceBundle tileResources, ResourceProvider resourceProvider,
            TelemetryRegistry primaryStats, TelemetryRegistry secondaryStats,
            PackageResourceProvider packageResources, ResourceProvider hostResources,
            ImageLoaderConfig imageLoader, TelemetryRegistry drawables) {
        this.tileResources = tileResources;
        this.resourceProvider = resourceProvider;
        this.primaryStats = primaryStats;
        this.secondaryStats = secondaryStats;
        this.packageResources = packageResources;
        this.hostResources = hostResources;
        this.imageLoader = imageLoader;
        this.drawables = drawables;
    }
}
