/*
 * Launches an app from a tile view through one AppLaunchTransitionHelper, built from the given
 * context and background executor. The two onAppLaunch overloads differ only in taking a
 * PendingIntent or an Intent. Each checks its arguments for null, then calls startAppFromTile and
 * logs any exception instead of rethrowing it.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.wear.app.AppLaunchTransitionHelper;

import java.util.concurrent.Executor;

/** The implementation of {@link ProtoTilesLaunchActionCallback} to launch an app. */
public final class AppLaunchCallback implements ProtoTilesLaunchActionCallback {
  private final AppLaunchTransitionHelper launchHelper;

  public AppLaunchCallback(Context context, Executor backgroundExecutor) {
    launchHelper = new AppLaunchTransitionHelper(context, backgroundExecutor);
  }

  @Override
  public void onAppLaunch(View view, PendingIntent pendingIntent) {
    // Calling getClass on a null view or intent throws a NullPointerException before any launch is
    // tried.
    view.getClass();
    pendingIntent.getClass();
    ProtoTilesLogger logger = ProtoTilesLogger.logger;
    try {
      launchHelper.startAppFromTile(view, pendingIntent, null);
    } catch (Exception e) {
      // An Exception from the helper is logged under the launch transition tag and is not rethrown
      // to the caller.
      ProtoTilesLogger.logErrorWithThrowable(
          "ProtoTilesLaunchTransition", e, "startAppFromTile with PendingIntent failed");
    }
  }

  @Override
  public void onAppLaunch(View view, Intent intent) {
    view.getClass();
    intent.getClass();
    ProtoTilesLogger logger = ProtoTilesLogger.logger;
    try {
      launchHelper.startAppFromTile(view, intent);
    } catch (Exception e) {
      ProtoTilesLogger.logErrorWithThrowable(
          "ProtoTilesLaunchTransition", e, "startAppFromTile with Intent failed");
    }
  }
}
