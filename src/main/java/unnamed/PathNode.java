/*
 * One class used in several unrelated roles, each with its own constructor that fills only that
 * role's fields and leaves the rest null. Callers must read only the fields of the role they
 * built. The image-loader role wires a permission controller back to this instance, and the
 * font-loader role offers invalidate to ask for a repaint.
 */
package unnamed;

import android.content.Context;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

/**
 * A class that callers use in several unrelated roles (as R8 merged them); each constructor sets
 * the fields of its role, the others staying null:
 * <ul>
 *   <li>the metadata of a proto map field: keyType, valueType and the value's defaultValue (the
 *       map entry is written with the key as field 1 and the value as field 2);
 *   <li>the content-URI checks of an image loader: the context, its packageManager, the
 *       packageName that a provider must belong to, and the permissionSource whose node's context
 *       checks the URI permission;
 *   <li>a node of the layout diff: its spec (or page element), the node, and its path ("pT1" for
 *       the root, ProtoUtil.indexedName below);
 *   <li>the font loader of a RemoteCompose paint context: the gate (a FeatureGate with the
 *       errorHolder that font errors go to and the requester that repaints);
 *   <li>a named payload: name and payload.
 * </ul>
 */
public final class PathNode {
    /** Map metadata role. */
    public Object keyType;
    public Object valueType;
    public Object defaultValue;

    /** Image loader role. */
    public Object context;
    public Object packageManager;
    public String packageName;
    public Object permissionSource;

    /** Layout diff role: spec is the node's spec, element a page element in its place. */
    public Object spec;
    public Object element;
    public Object node;
    public Object path;

    /** Font loader role. */
    public Object gate;

    /** Named payload role. */
    public Object name;
    public Object payload;

    /** Metadata of a proto map field. */
    public PathNode(Object keyType, Object valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    /** Content-URI checks for the provider of packageName. */
    public PathNode(Context context, String packageName) {
        this.context = context;
        // The package manager is fetched once here and kept, so later checks do not ask the
        // context again.
        this.packageManager = context.getPackageManager();
        this.packageName = packageName;
        // Built last, after context, packageManager and packageName are set, because the
        // controller receives this instance.
        this.permissionSource = new AmbientModeSupport$AmbientController(this, null);
    }

    /** A layout diff node at path. */
    public PathNode(Object spec, Object element, Object node, String path) {
        this.spec = spec;
        this.element = element;
        this.node = node;
        this.path = path;
    }

    /** The font loader of a paint context. */
    public PathNode(FeatureGate gate) {
        // Only gate is set; invalidate reads it.
        this.gate = gate;
    }

    /** A name with its payload. */
    public PathNode(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }

    /** Font loader role: something new was loaded, so the document is asked to repaint. */
    public void invalidate() {
        // Called on an instance of any other role, gate is null and the cast-then-read fails with
        // a NullPointerException.
        Object requester = ((FeatureGate) gate).requester;
        // With no requester attached, invalidate does nothing.
        if (requester != null) {
            ((ResourceRequester) requester).requestUpdate();
        }
    }
}
