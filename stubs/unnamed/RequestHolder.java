// Stand-in for the Phenotype client's flag request of a config package: its name and context, on
// the flag store of the package.
package unnamed;

public final class RequestHolder extends FlagStore {
    public final String name;

    public RequestHolder(String name, AppContextHolder appContext) {
        super(name, appContext);
        this.name = name;
    }

    /** Runs the pending work of the request (none is queued here). */
    public void flush() {
    }
}
