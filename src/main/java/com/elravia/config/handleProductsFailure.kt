/*
 * Logs the stack trace and reports a fixed localized request-failed message to the callback, not
 * the exception text.
 */
package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.interface_.MCallBackResponse

fun handleProductsFailure(
    e: Exception,
    callBackResponse: MCallBackResponse,
    applicationContext: Context
) {
    e.printStackTrace()
    callBackResponse.fail(applicationContext.resources.getString(R.string.request_failed))
}
