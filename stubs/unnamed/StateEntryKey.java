// Stand-in for the layout-rendering library (a renderer): the key of one entry of the tile state.
package unnamed;

public class StateEntryKey {
    public final String key;

    public StateEntryKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateEntryKey && key.equals(((StateEntryKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
