/*
 * Takes a package name and a long and asks the manager to update the entries matching
 * PackageMatchPredicate(packageName, 6) with SetLongConsumer. That consumer stores the long as the
 * renderer scheduler's last update time and recomputes the delay when it changed.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class PersistLongConsumer implements BiConsumer {
    public final ProtoTilesManagerImpl manager;

    public PersistLongConsumer(ProtoTilesManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String packageName = (String) obj;
        long longValue = (Long) obj2;
        PackageMatchPredicate packageMatchPredicate = new PackageMatchPredicate(packageName, 6);
        SetLongConsumer setLongConsumer = new SetLongConsumer(longValue);
        this.manager.updateEntries(packageMatchPredicate, setLongConsumer);
    }

    public final BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }
}
