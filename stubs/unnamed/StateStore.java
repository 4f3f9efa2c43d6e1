// Stand-in for the layout-rendering library (a renderer): the store of state values, holding flags that
// tell what its receivers may do.
package unnamed;

public class StateStore implements AnimationSink {
    private int flags;

    public StateStore(int flags) {
        this.flags = flags;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
