/*
 * Prints the exception's stack trace, then reports its message as a failure to the callback.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse

class DeleteRecordError(
    private val e: Exception,
    private val callBackResponse: MCallBackResponse
) {
    fun run() {
        e.printStackTrace()
        callBackResponse.fail(e.message.toString())
    }
}
