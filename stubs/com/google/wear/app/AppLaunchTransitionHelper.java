// Stand-in for the Wear SDK's AppLaunchTransitionHelper: starts an app from a view of a tile, the
// app's window opening out of the view's bounds. The ActivityOptions carry the launch source
// through ActivityOptionsHelper.
package com.google.wear.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.concurrent.Executor;

import unnamed.ActivityOptionsHelper;

public final class AppLaunchTransitionHelper {
    private static final String TAG = "AppLaunchTransition";

    private final Context context;
    private final Executor executor;

    /** executor runs the PendingIntent sends, which leave the calling thread free. */
    public AppLaunchTransitionHelper(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    /** Starts the activity of intent at once; a failure to start it is thrown to the caller. */
    public void startAppFromTile(View view, Intent intent) {
        Intent launch = new Intent(intent);
        if (!(context instanceof Activity)) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(launch, optionsFrom(view).toBundle());
    }

    /**
     * Sends pendingIntent, with fillInIntent merged in when it is not null, on the executor. A
     * PendingIntent that was cancelled meanwhile is logged there.
     */
    public void startAppFromTile(View view, PendingIntent pendingIntent, Intent fillInIntent) {
        Bundle options = optionsFrom(view).toBundle();
        executor.execute(() -> {
            try {
                pendingIntent.send(context, 0, fillInIntent, null, null, null, options);
            } catch (PendingIntent.CanceledException e) {
                Log.w(TAG, "The PendingIntent was cancelled", e);
            }
        });
    }

    /** The app opens scaled up from the view's bounds, marked as started from a tile. */
    private static ActivityOptions optionsFrom(View view) {
        ActivityOptions options =
                ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        ActivityOptionsHelper.applySourceInfo(options);
        return options;
    }
}
