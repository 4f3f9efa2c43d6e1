// Stand-in for the RemoteCompose document engine: where text on a circle sits: OUTSIDE the circle (baseline moved
// out by the offset, running the other way round) or INSIDE it.
package unnamed;

public enum Placement {
    OUTSIDE(0),
    INSIDE(1);

    public static final EntryList entries = new EnumEntryList(values());

    public final int id;

    Placement(int id) {
        this.id = id;
    }
}
