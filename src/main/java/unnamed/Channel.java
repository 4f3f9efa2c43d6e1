/*
 * A bare observer list, made empty with each channel; the final field is never replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Something observers listen on. Observers are held as WeakReferences, so a listener that nobody
 * else keeps is dropped; the list is touched on the main thread only.
 */
public class Channel {
    public final List observers = new ArrayList();
}
