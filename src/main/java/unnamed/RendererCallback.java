/*
 * Maps a flattened component name to the time elapsed since the manager's usage tracker last
 * recorded its package. Only kind 8 has a body.
 */
package unnamed;

import android.content.ComponentName;

import java.time.Duration;
import java.util.function.Function;

/**
 * Functions that the manager hands to a renderer's dependencies, chosen by kind. 8: (the manager)
 * for a component's flattened name, how long ago its package was last visible as the usage stats
 * tracked it, or null when that is not known.
 */
public final class RendererCallback implements Function {
    private final Object target;
    private final int kind;

    public RendererCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        if (kind != 8) {
            throw new IllegalStateException("RendererCallback kind " + kind + " has no body here");
        }
        // An input that cannot be parsed as a flattened component name gives null rather than an
        // exception.
        ComponentName component = ComponentName.unflattenFromString((String) input);
        if (component == null) {
            return null;
        }
        // The tracker map is keyed by package name, so all components of one package share a
        // single timestamp.
        Object lastVisible = ((ProtoTilesManagerImpl) target).usageTracker.usageByTile.get(component.getPackageName());
        if (lastVisible == null) {
            return null;
        }
        // The elapsed milliseconds are clamped at zero, so a stored time later than now gives a
        // zero duration. For example, now 10,000 and stored 9,500 gives 500 ms.
        return Duration.ofMillis(Math.max(0L, System.currentTimeMillis() - (Long) lastVisible));
    }
}
