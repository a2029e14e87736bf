/*
 * Reports an exception's message as a failure, or "Unknown Error" when the message is null.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse

suspend fun handlePackageError(callBackResponse: MCallBackResponse, e: Exception){
    callBackResponse.fail(e.message ?: "Unknown Error")
}
