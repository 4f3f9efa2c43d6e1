// Stand-in for the layout-rendering library (a renderer): the receiver of a dynamic value.
package unnamed;

public interface WearController {
    void onValue(Object value);

    void onClear();

    /** Runs work the receiver has scheduled; a receiver without such work does nothing. */
    default void runScheduled() {
    }
}
