// Stand-in for the layout-rendering library (a renderer): the holder of the metadata kept on a rendered
// root view.
package unnamed;

public final class RenderMetadataHolder {
    public final Ref reference = new Ref();

    public static final class Ref {
        public Object value;
    }
}
