/*
 * Logs the exception's stack trace and passes the request_failed string resource to the callback's
 * fail method.
 */
package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.interface_.MCallBackResponse

private fun updateProfileFailure(
    e: Exception,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    e.printStackTrace()
    callBackResponse.fail(context.resources.getString(R.string.request_failed))
}
