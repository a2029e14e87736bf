/*
 * Prints the exception's stack trace and passes its message text to fail.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse

internal fun reportTypeFailure(e: Exception, callBackResponse: MCallBackResponse) {
    e.printStackTrace()
    callBackResponse.fail(e.message.toString())
}
