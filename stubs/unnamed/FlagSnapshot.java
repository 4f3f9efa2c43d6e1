// Stand-in for the Phenotype client's snapshot settings of a flag store: whether flags are read
// from the service (remote) and whether a blank account name is allowed.
package unnamed;

public final class FlagSnapshot {
    public final boolean remote;
    public final boolean allowEmpty;

    public FlagSnapshot(boolean remote, boolean allowEmpty) {
        this.remote = remote;
        this.allowEmpty = allowEmpty;
    }
}
