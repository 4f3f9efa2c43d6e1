// Stand-in for the Phenotype client's default provider of flag reads: reads happen in this process.
package unnamed;

public final class DefaultProvider {
    public DefaultProvider() {
    }
}
