// Stand-in for the Phenotype client's process-wide flag state: whether a flag was read and the
// provider of reads.
package unnamed;

public final class PhenotypeState {
    public static volatile boolean initialized;
    public static volatile DefaultProvider provider;

    private PhenotypeState() {}

    /** Forgets the state, so the next read starts over. */
    public static void reset() {
        initialized = false;
        provider = null;
    }
}
