/*
 * Logs the exception and passes its message to the callback's fail method.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse

fun handleCartListError(e: Exception, callBackResponse: MCallBackResponse) {
    e.printStackTrace()
    callBackResponse.fail(e.message.toString())
}
