/*
 * Logs the stack trace and reports the exception message; a missing message reads null.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse

fun handleStationsFailure(e: Exception, callBackResponse: MCallBackResponse) {
    e.printStackTrace()
    callBackResponse.fail("${e.message}")
}
