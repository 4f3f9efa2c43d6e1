// Stand-in for the layout-rendering library (a renderer): the platform data of a tile view (visibility,
// tile index, focus) that dynamic values read.
package unnamed;

public class TileDataController {
    public final Value visibilityState = new Value(Boolean.FALSE);
    public final Value indexState = new Value(Integer.valueOf(0));
    private boolean focused;

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }

    public static final class Value {
        private Object value;

        Value(Object value) {
            this.value = value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
