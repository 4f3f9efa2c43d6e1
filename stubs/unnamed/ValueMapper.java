// Stand-in for the layout-rendering library (a renderer): maps one value to another.
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
