// Stand-in for the layout-rendering library (a renderer): an update of platform data: the source and its
// new value.
package unnamed;

public final class SourceUpdate {
    public final SourceType source;
    public final SourceValue value;

    private SourceUpdate(SourceType source, SourceValue value) {
        this.source = source;
        this.value = value;
    }

    public static SourceUpdate of(SourceType source, SourceValue value) {
        return new SourceUpdate(source, value);
    }
}
