package com.google.rc

/**
 *
 *
 * Represents a supported operation and its corresponding mask.
 */
data class SupportedOperation(
    /**
     * Id of operation.
     */
    val id: Int,

    /**
     * Name of operation.
     */
    val name: String,

    /**
     * Operation's mask.
     */
    val mask: Int,
)
