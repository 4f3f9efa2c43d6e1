/*
 * Consumer applied to a TileRendererImpl that tells every view in its attachedViews map to refresh
 * permissions; accept never reads kind, so all kinds act alike.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.function.Consumer;

/**
 * An action on one renderer, by kind. Kind 17 (the only one used, by PermissionsChangeListener):
 * the provider's permissions changed, so each attached view rechecks the permissions of its data
 * sources (sensors).
 */
public final class CodeConsumer implements Consumer {
    private final int kind;

    public CodeConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        TileRendererImpl renderer = (TileRendererImpl) obj;
        for (AmbientRenderer view : (Collection<AmbientRenderer>) renderer.attachedViews.values()) {
            view.refreshPermissions();
        }
    }

    public final Consumer andThen(Consumer after) {
        // Gives a consumer that runs this one, then after, through the library's default andThen.
        return Consumer$_CC.$default$andThen(this, after);
    }
}
