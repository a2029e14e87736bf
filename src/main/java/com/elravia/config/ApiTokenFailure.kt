/*
 * Turns a request exception into a callback failure: prints the stack trace, then passes the
 * request_failed string.
 */
package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.interface_.MCallBackResponse

fun handleApiTokenFailure(
    e: Exception,

    callBackResponse: MCallBackResponse,
    context: Context
) {

    e.printStackTrace()
    callBackResponse.fail(context.resources.getString(R.string.request_failed))
}
