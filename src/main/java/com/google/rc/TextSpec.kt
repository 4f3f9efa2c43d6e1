package com.google.rc

/**
 *
 *
 * Represents text information of components.
 */
data class TextSpec(
    /**
     * String content of text.
     */
    val text: String,

    /**
     * Id of operation.
     */
    val opereationId: Int,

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
