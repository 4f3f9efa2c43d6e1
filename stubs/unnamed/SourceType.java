// Stand-in for the layout-rendering library (a renderer): the key of a platform data source.
package unnamed;

public class SourceType {
    public final String name;

    public SourceType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
