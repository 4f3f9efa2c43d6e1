// Stand-in for the layout-rendering library (a renderer): a dynamic expression that cannot be evaluated.
package unnamed;

public class DynamicTypeException extends RuntimeException {
    public DynamicTypeException(String message) {
        super(message);
    }
}
