/*
 * Acknowledgement reply carrying only a success flag and a message that defaults to empty.
 */
package com.elravia.model

data class SelfSubscriptionResponse(
    val message: String="",
    val success: Boolean
)
