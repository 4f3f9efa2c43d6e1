/*
 * Handles a launch action from a rendered tile view. It looks up the PendingIntent for the action
 * in the bundle last stored on the owning TileViewInstance. When a host callback is set, the
 * intent goes to that callback; otherwise it goes to CollectionUtils.logLaunch.
 */
package unnamed;

import android.app.PendingIntent;
import android.view.View;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;

public final class LaunchActionListener implements ActionListener {

  public LaunchActionListener(TileViewInstance instance,
      ProtoTilesLaunchActionCallback callback) {
    this.instance = instance;
    this.callback = callback;
  }

  @Override
  public final void onLaunchAction(View view,
                                   String sourceAction) {
    PendingIntent pendingIntent = CollectionUtils.resolveIntent(
        instance.lastBundle, sourceAction,
        "ProtoTilesPlTileViewInstance");
    // A null lookup result ends the action with no callback and no log call.
    if (pendingIntent == null) {
      return;
    }
    if (callback != null) {
      callback.onAppLaunch(view, pendingIntent);
      return;
    }
    CollectionUtils.logLaunch(
        pendingIntent, sourceAction,
        "ProtoTilesPlTileViewInstance");
  }

  public final ProtoTilesLaunchActionCallback callback;
  public final TileViewInstance instance;
}
