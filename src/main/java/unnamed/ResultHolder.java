/*
 * An empty marker object; constructing it does nothing beyond allocation.
 */
package unnamed;

/** The result that the flag commit hands on once the snapshot was stored; it carries nothing read. */
public final class ResultHolder {
    public ResultHolder() {
    }
}
