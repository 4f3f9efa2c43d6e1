// Stand-in for the Phenotype client's flag request of a config package: its name and context, on
// the flag store of the package.
package unnamed;

import android.graphics.Point;

public final class RequestHolder extends FlagStore {
    public final String name;

    public RequestHolder(String name, AppContextHolder appContext) {
        super(name, appContext);
        this.name = name;
    }

    /**
     * The read this request makes: the account that the package's flags were last read for (blank
     * when none) and the request's position, (2, 2) being the start (it is sent less 2).
     */
    public PathNode toNode() {
        String account = getAccount();
        return new PathNode(account == null ? "" : account, new Point(2, 2));
    }

    /** Runs the pending work of the request (none is queued here). */
    public void flush() {
    }
}
