// Stand-in for the layout-rendering library (a renderer): thrown when two layout trees cannot be paired.
package unnamed;

public class ConversionException extends Exception {
    public ConversionException() {
        super();
    }
}
