/*
 * Holds per-position state: queued bound controllers, their binding list, expression items, a set
 * of animated entries and an optional content-update animation. reset applies KindConsumer(5) to
 * each queued item, then works through the entries by animation status.
 */
package unnamed;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class PosBinding implements Resettable {
    public final List queue = new ArrayList();
    public List bindings = Collections.emptyList();
    public final List items = new ArrayList();
    public Set entries = Collections.emptySet();
    public ContentUpdateAnimation source = null;
    public final String posId;
    public final StateStore owner;

    public PosBinding(String posId, StateStore owner) {
        this.posId = posId;
        this.owner = owner;
    }

    @Override
    public final void reset() {
        Iterable$_EL.forEach(queue, new KindConsumer(5));
        // Each status gets its own pass over the entries, so every entry with status 2 is handled
        // before any with status 3, and status 1 comes last.
        for (int i : new int[]{2, 3, 4, 5, 1}) {
            applyPriority(i);
        }
    }

    public final void ensureEntries() {
        // Replaces the shared immutable empty set before first use. A CompactSet that is already
        // empty is also replaced.
        if (this.entries.isEmpty()) {
            this.entries = new CompactSet();
        }
    }

    public final void applyPriority(int priority) {
        Collection$_EL.stream(this.entries).filter(new KindPredicate(5)).map(new KindFunction(18)).filter(new StatusPredicate(priority)).forEach(new KindConsumer(4));
    }

    @Override
    public final String toString() {
        return posId;
    }
}
