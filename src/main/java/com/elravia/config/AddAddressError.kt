/*
 * Logs a failed add-address request and reports the generic request_failed string to the callback.
 */
package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.interface_.MCallBackResponse

fun handleAddAddressError(
    e: Exception,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    e.printStackTrace()
    callBackResponse.fail(context.resources.getString(R.string.request_failed))
}
