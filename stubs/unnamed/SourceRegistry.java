// Stand-in for the layout-rendering library (a renderer): the platform data sources with their
// subscribers (key -> set of receivers).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SourceRegistry {
    public final Map subscribers = new HashMap();
}
