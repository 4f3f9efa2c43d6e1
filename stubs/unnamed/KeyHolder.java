// Stand-in for a Play services holder of a listener key.
package unnamed;

public final class KeyHolder {
    public final IdentityKey key;

    public KeyHolder(IdentityKey key) {
        this.key = key;
    }
}
