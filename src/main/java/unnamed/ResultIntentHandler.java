/*
 * Resolves a click to a PendingIntent kept in the widget's bundle and passes it, with the key that
 * matched, to the launch callback. The action name is tried first and then the area id. The style
 * hooks are empty, and invoke always returns Unit.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;

/**
 * Sends a widget's pending intents when its document reports a click action. The intent is the
 * one the widget's bundle holds under the action's name, or else under the clicked area's id; it
 * is handed to the launch callback with its key.
 */
public final class ResultIntentHandler implements StyleProvider, kotlin.jvm.functions.Function2 {
    /** The host action this handler serves. */
    public static final HostAction INSTANCE = new HostAction();

    public final Bundle pendingIntents;
    private final RcAndroidCallback launcher;

    public ResultIntentHandler(Bundle pendingIntents, RcAndroidCallback launcher) {
        this.pendingIntents = pendingIntents;
        this.launcher = launcher;
    }

    @Override
    public final void registerStyle(String identifier, StyleDefinition style) {
        // Offers no styles.
    }

    @Override
    public final void bindColors(LifecycleAccess lifecycleAccess) {
        // Binds no colours.
    }

    /** A click of area id with the action; does nothing when no intent matches. */
    @Override
    public final Object invoke(Object id, Object action) {
        // Only a String action is tried as a key; an action of any other type goes straight to the
        // id.
        String key = action instanceof String ? (String) action : null;
        PendingIntent intent = key != null ? find(key) : null;
        // The id is tried only when the action gave no intent, so an action match wins. For
        // example, action "open" with a stored intent is used even if id 5 also has one.
        if (intent == null && id != null) {
            key = String.valueOf(id);
            intent = find(key);
        }
        if (intent != null) {
            // The key passed on is the one that matched: either the action name or the id's string
            // form.
            this.launcher.invoke(intent, key);
        }
        return Unit.INSTANCE;
    }

    private PendingIntent find(String key) {
        // A value of another Parcelable type under the key counts as no match rather than causing
        // a cast failure.
        Parcelable value = this.pendingIntents.getParcelable(key);
        return value instanceof PendingIntent ? (PendingIntent) value : null;
    }
}
