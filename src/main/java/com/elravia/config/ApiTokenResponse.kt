/*
 * Settles a finished token request by hiding the progress bar first, then giving the body as JSON
 * text to success, or invaild_user_pass to fail.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

fun handleApiTokenResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    progressBar.hideProgress()
    // A 2xx reply with an empty body still counts as a failure.
    if (response.isSuccessful && response.body() != null) {
        val payload = response.body()!!
        val strResponse = payload.toString()
        callBackResponse.success("strresponse", strResponse, response.code())
    } else {
        callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
    }
}
