package com.google.rc

import android.graphics.Rect

/**
 *
 *
 * Accessibility traits of a remote composition component.
 */
data class AccessibilityTraits(
    var bounds: Rect,

    var contentDescriptions: Array<String>,

    var texts: Array<String>,

    var stateDescriptions: Array<String>,

    var role: Int?,

    /**
     * The enabled state of the component.
     */
    val enabled: Boolean,

    /**
     * The clickable state of the component.
     */
    val clickable: Boolean,

    /**
     * Node id for component's parent.
     */
    val parent: Int,

    /**
     * List of node ids for component's children.
     */
    val children: IntArray,
) {
    // Bounds are not compared here, only the remaining traits by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityTraits) return false
        if (enabled != other.enabled) return false
        if (clickable != other.clickable) return false
        // Arrays are compared by content. The generated data class equality compares array
        // references, so separate but equal arrays would not match.
        if (!contentDescriptions.contentEquals(other.contentDescriptions)) return false
        if (!texts.contentEquals(other.texts)) return false
        if (!stateDescriptions.contentEquals(other.stateDescriptions)) return false
        if (role != other.role) return false
        if (parent != other.parent) return false
        if (!children.contentEquals(other.children)) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as result * 31 + hash. For example, enabled true (1231) and
        // clickable false (1237) give 1231 * 31 + 1237 = 39398.
        var result = enabled.hashCode()
        result = 31 * result + clickable.hashCode()
        result = 31 * result + parent
        result = 31 * result + contentDescriptions.contentHashCode()
        result = 31 * result + texts.contentHashCode()
        result = 31 * result + stateDescriptions.contentHashCode()
        // A null role adds 0, the same as role 0.
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + children.contentHashCode()
        return result
    }
}
