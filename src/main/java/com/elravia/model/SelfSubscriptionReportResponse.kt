/*
 * Report reply whose data list is non-null in Kotlin, with an integer status code.
 */
package com.elravia.model

data class SelfSubscriptionReportResponse(
    val data: List<SSReport>,
    val message: String="",
    val status: Int
)
