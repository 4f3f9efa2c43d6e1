/*
 * Immutable holder for the context, the tile component and the launch callback, which
 * TileViewInstance hands to its builder as host configuration; the callback may be null, as
 * LaunchActionListener checks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;

public final class TileHostConfig {
  public final Context context;
  public final ComponentName component;
  public final ProtoTilesLaunchActionCallback callback;
  public TileHostConfig(Context context, ComponentName component, ProtoTilesLaunchActionCallback callback) {
    this.context = context;
    this.component = component;
    this.callback = callback;
  }
}
