/*
 * Reacts to a permission change for a uid. It asks the manager to apply CodeConsumer(17) to the
 * entries whose component StateMatchPredicate accepts, that is, whose package reports that uid.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PermissionsChangeListener implements PackageManager.OnPermissionsChangedListener {
    public final ProtoTilesManagerImpl manager;

    public PermissionsChangeListener(ProtoTilesManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void onPermissionsChanged(int uid) {
        ProtoTilesManagerImpl manager = this.manager;
        manager.forEachMatching(new StateMatchPredicate(manager, uid), new CodeConsumer(17));
    }
}
