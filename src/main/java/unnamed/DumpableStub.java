/*
 * Both members end in throw null, so each call throws NullPointerException instead of returning.
 */
package unnamed;

import java.io.PrintWriter;

public final class DumpableStub extends DumpableBase implements Dumpable {
    public final void dumpState(String prefix, PrintWriter printWriter) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
