/*
 * Looks up a ContainerTypeSpec by an int container type; the meaning of the int values is not
 * defined here.
 */
package com.google.android.clockwork.prototiles.renderer;

import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApi$SinceApiVersion;

/** The sizes of the containers that widgets are shown in. */
public interface WidgetContainerSpec extends VersionedApi {
  @VersionedApi$SinceApiVersion(1)
  ContainerTypeSpec getSpecFor(int containerType);
}
