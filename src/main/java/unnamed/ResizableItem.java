/*
 * Indexed item with a settable float size, a point hit test and reset.
 */
package unnamed;

public interface ResizableItem {
    float getSize();

    void setSize(float size);

    int getIndex();

    boolean contains(float x, float y);

    void reset();
}
