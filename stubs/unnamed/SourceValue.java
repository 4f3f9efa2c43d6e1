// Stand-in for the layout-rendering library (a renderer): a value of a platform data source.
package unnamed;

public class SourceValue {
    public final Object value;

    public SourceValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
