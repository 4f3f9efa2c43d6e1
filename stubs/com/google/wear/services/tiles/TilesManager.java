// Stand-in for the Wear SDK's TilesManager (the watch platform's tiles system service), which
// android-all does not hold. The project only passes it on.
package com.google.wear.services.tiles;

import android.content.Context;

public class TilesManager {
    private final Context context;

    public TilesManager(Context context) {
        this.context = context;
    }
}
