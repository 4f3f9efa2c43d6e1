// Stand-in for the dump interface of Google's common Android libraries: an object that prints
// its state for a dumpsys-style report.
package unnamed;

import java.io.PrintWriter;

public interface Dumpable {
    void dumpState(String prefix, PrintWriter writer);
}
