/*
 * Prints the exception's stack trace and tells the callback that a payout request failed, using
 * the shared localized request-failed text.
 */
package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.interface_.MCallBackResponse

internal fun handlePayoutException(
    e: Exception,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    e.printStackTrace()
    callBackResponse.fail(context.resources.getString(R.string.request_failed))
}
