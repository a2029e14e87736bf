/*
 * Prints the exception's stack trace, then reports a failure with the generic request_failed
 * string.
 */
package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.interface_.MCallBackResponse

fun transferAmountFailure(
    ex: Exception,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    ex.printStackTrace()
    callBackResponse.fail(context.resources.getString(R.string.request_failed))
}
