// Stand-in for the layout-rendering library (a renderer): the platform data keys of the ambient state.
package unnamed;

public final class SourceTypes {
    public static final SourceType interactive = new SourceType("interactive");
    public static final SourceType lowBit = new SourceType("lowBit");
    public static final SourceType burnIn = new SourceType("burnIn");

    private SourceTypes() {}
}
