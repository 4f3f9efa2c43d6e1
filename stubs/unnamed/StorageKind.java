// Stand-in for the Phenotype client's kinds of flag storage; index is the bit of the kind.
package unnamed;

public enum StorageKind {
    NONE(0),
    SHARED_PREFS(1),
    FILE(2);

    public final int index;

    StorageKind(int index) {
        this.index = index;
    }
}
