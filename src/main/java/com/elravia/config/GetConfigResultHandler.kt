/*
 * Hides the progress bar, then reports a successful response that has a body to the callback as
 * its JSON text.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

fun handleConfigResponse(progressBar: CustomProgressBar, response: Response<JsonObject>, callBackResponse: MCallBackResponse, context: Context) {
    progressBar.hideProgress()
    if (response.isSuccessful && response.body() != null) {
        val successResponse = response.body() as JsonObject
        val strresponse = successResponse.toString()
        callBackResponse.success("strresponse", strresponse, response.code())
    } else {
        // Any non-2xx status or missing body gets the same invaild_user_pass string, so the
        // server's error body is never read here.
        callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
    }
}
