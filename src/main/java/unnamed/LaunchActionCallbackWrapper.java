/*
 * Implements the tile launch callback. PendingIntent launches are sent directly through
 * CollectionUtils.sendPendingIntent, and Intent launches are forwarded to the callback passed to
 * the constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;

public final class LaunchActionCallbackWrapper implements ProtoTilesLaunchActionCallback {
    final ProtoTilesLaunchActionCallback delegate;

    public LaunchActionCallbackWrapper(ProtoTilesLaunchActionCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onAppLaunch(View view, PendingIntent launchAction) {
        // Calling getClass on a null argument throws NullPointerException, so a null view or
        // action fails here before anything is launched.
        view.getClass();
        launchAction.getClass();

        CollectionUtils.sendPendingIntent(launchAction, null, "TileViewInstanceImpl");
    }

    @Override
    public final void onAppLaunch(View view, Intent launchIntent) {
        view.getClass();
        launchIntent.getClass();

        this.delegate.onAppLaunch(view, launchIntent);
    }
}
