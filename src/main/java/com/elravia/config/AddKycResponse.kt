/*
 * Turns a KYC response into a callback result by checking the body's own success flag as well as
 * the HTTP status.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

fun handleAddKycResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse
) {
    progressBar.hideProgress()

    if (response.isSuccessful && response.body() != null) {
        val responseBody = response.body()!!
        // A 2xx reply can still be a rejection. In that case the server's message field is passed
        // to fail instead of the body.
        val status = responseBody.get("success").asBoolean
        if (status) {
            callBackResponse.success("strresponse", responseBody.toString(), response.code())
        } else {
            val message = responseBody.get("message").asString
            callBackResponse.fail(message)
        }
    } else {
        callBackResponse.fail("Unknown error: ${response.code()}")
    }
}
