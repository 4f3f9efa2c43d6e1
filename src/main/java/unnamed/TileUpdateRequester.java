/*
 * Turns a provider's update request into requestUpdate calls on the manager's matching renderers.
 * The two shorter overloads pass null for the missing data and metadata to the three-argument
 * form. That form first works out a widget id from the data, then has the manager walk its
 * renderers with a predicate that tests component equality and a consumer that filters by that id.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesUpdateRequester;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The manager's update requester: a request for a component reaches each of its renderers on the
 * main thread, and each asks its scheduler for fresh content. A widget provider's request may name
 * one widget instance (a WearWidgetUpdateRequestProto in the data); then only that instance
 * updates.
 */
public final class TileUpdateRequester implements ProtoTilesUpdateRequester {
    private static final String TAG = "ProtoTilesReqUpdate";

    private final ProtoTilesManagerImpl manager;

    public TileUpdateRequester(ProtoTilesManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void requestTileContentsUpdate(ComponentName componentName) {
        requestTileContentsUpdate(componentName, null, null);
    }

    @Override
    public void requestTileContentsUpdate(ComponentName componentName, byte[] data) {
        requestTileContentsUpdate(componentName, data, null);
    }

    /** The metadata is not read: the renderer fetches as for any other update request. */
    @Override
    public void requestTileContentsUpdate(ComponentName componentName, byte[] data, Bundle metadata) {
        // getClass throws a NullPointerException for a null component before anything else runs.
        componentName.getClass();
        // Decoded once, before the walk, so every renderer of the component is tested against the
        // same id.
        final int widgetId = requestedWidgetId(componentName, data);
        manager.forEachMatching(new Predicate<ComponentName>() {
            @Override
            public boolean test(ComponentName candidate) {
                return componentName.equals(candidate);
            }
        }, new Consumer<TileRendererImpl>() {
            @Override
            public void accept(TileRendererImpl renderer) {
                ComponentInfo info = renderer.config;
                // A renderer is skipped only when an id was named, the renderer is not a tile, and
                // its own id differs. For example, id 7 updates the component's tiles and widget
                // 7, but not widget 8.
                if (widgetId != 0 && info.kind != ComponentInfo.KIND_TILE && info.id != widgetId) {
                    return;
                }
                renderer.requestUpdate();
            }
        });
    }

    /** The widget instance that the data names, or 0 (every renderer of the component). */
    private static int requestedWidgetId(ComponentName componentName, byte[] data) {
        // Null or empty data names no instance, and decoding is skipped.
        if (data == null || data.length == 0) {
            return 0;
        }
        try {
            // A decoded id of 0 has the same effect as sending no data: every renderer of the
            // component updates.
            return ((WearWidgetUpdateRequestProto) WearWidgetUpdateRequestProto.ADAPTER.decode(data)).id;
        } catch (IOException | RuntimeException e) {
            // Not a widget update request (a tile provider's data): the whole component updates.
            ProtoTilesLogger.logWarning(TAG, "Unreadable update request data from " + componentName.flattenToShortString());
            return 0;
        }
    }
}
