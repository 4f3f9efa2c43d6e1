// Stand-in for the RemoteCompose document engine: looks up the font name a document gives a typeface id. The
// plain document format of this stand-in names no fonts, so the answer is always "no name"
// (a null value), and the paint context uses its standard typeface.
package unnamed;

import java.util.concurrent.Callable;

public final class FontNameRequest implements Callable<Outcome> {
    public final Object fontLoader;
    public final int typefaceId;

    public FontNameRequest(Object fontLoader, int typefaceId) {
        this.fontLoader = fontLoader;
        this.typefaceId = typefaceId;
    }

    @Override
    public Outcome call() {
        return new Outcome(null);
    }
}
