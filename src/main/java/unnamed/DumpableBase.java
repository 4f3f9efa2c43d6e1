/*
 * Declares one abstract hook that subclasses implement to write their state to a PrintWriter.
 */
package unnamed;

import java.io.PrintWriter;

/** The base of objects that print their state into a dump report, each line after prefix. */
public abstract class DumpableBase {
    public abstract void dumpState(String prefix, PrintWriter writer);
}
