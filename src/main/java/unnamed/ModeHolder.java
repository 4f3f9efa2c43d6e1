/*
 * Keeps one public int that callers read and write directly, starting at 0.
 */
package unnamed;

/** Holds a mode; 0 is the default (see DelegatingHolder.getMode). */
public class ModeHolder {
    public int mode;
}
