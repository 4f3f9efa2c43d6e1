/*
 * Immutable record of three package facts, set once in the constructor.
 */
package unnamed;

/** What the manager knows of a tile provider's package: its target SDK, uid and restriction. */
public final class TargetSdkInfo {
    public final int targetSdk;
    public final boolean restricted;
    public final int uid;

    /**
     * The values are stored as given; none is checked.
     */
    public TargetSdkInfo(int targetSdk, boolean restricted, int uid) {
        this.targetSdk = targetSdk;
        this.restricted = restricted;
        this.uid = uid;
    }
}
