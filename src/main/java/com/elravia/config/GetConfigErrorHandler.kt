/*
 * Logs the exception and fails the callback with the localized request_failed string resource
 * instead of the exception's own text.
 */
package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.interface_.MCallBackResponse

fun handleConfigError(e: Exception, callBackResponse: MCallBackResponse, context: Context) {
    e.printStackTrace()
    callBackResponse.fail(context.resources.getString(R.string.request_failed))
}
