/*
 * Logs the exception and fails with its message, or "null" if there is none.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse

fun handleSubscriptionReportError(e: Exception, callBackResponse: MCallBackResponse) {
    e.printStackTrace()
    callBackResponse.fail(e.message.toString())
}
