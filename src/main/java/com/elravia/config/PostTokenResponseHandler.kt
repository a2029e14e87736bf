/*
 * Checks a post-token reply in two steps: first the HTTP status, then the body's own success flag.
 * Because of this, an HTTP 200 reply can still end in a failure.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.utility.Util
import retrofit2.Response

internal fun handlePostTokenResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    progressBar.hideProgress()
    if (response.isSuccessful && response.body() != null) {
        val responseBody = response.body()!!
        // Expects a boolean "success" field in the body. For example,
        // {"success":false,"message":"x"} leads to fail("x").
        val status = responseBody.get("success").asBoolean
        if (status) {
            callBackResponse.success(
                "strresponse",
                responseBody.toString(),
                response.code()
            )
        } else {
            callBackResponse.fail(responseBody.get("message").asString)
        }
    } else {
        // Only the status code is logged; the callback gets the generic request-failed text.
        Util().showLog(response.code().toString())
        callBackResponse.fail(context.resources.getString(R.string.request_failed))
    }
}
