// Stand-in for the Phenotype client's cache of the hermetic flag overrides file of the process:
// null until read once, then present or absent.
package unnamed;

public final class HermeticOverridesCache {
    public static volatile OptionalValue cache;

    private HermeticOverridesCache() {}
}
