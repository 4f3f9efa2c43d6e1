package com.google.rc

/**
 *
 *
 * Represents mixed spanned text.
 */
data class MixedTextSpec(
    /**
     * String content of text. Array of strings and dynamic text placeholders.
     */
    val text: Array<String>,

    /**
     * An array that represents which components of text are static versus dynamic.
     */
    val isDynamic: BooleanArray,

    /**
     * Id of operation.
     */
    val operationId: Int,

    /**
     * Size of component's text.
     */
    val fontSize: Float,

    /**
     * Font family of component's text.
     */
    val fontFamily: Int,

    /**
     * Font weight of component's text.
     */
    val fontWeight: Int,

    /**
     * Alignment of component's text.
     */
    val textAlignment: Int?,

    /**
     * Overflow of component's text.
     */
    val textOverflow: Int?,

    /**
     * Max lines component's text can be shown.
     */
    val maxLines: Int?,
)
