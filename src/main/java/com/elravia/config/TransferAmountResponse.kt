/*
 * Hides the progress bar, then passes a transfer response to the callback. A 2xx body whose
 * success flag is true goes through as a JSON string, while a false flag or an HTTP error is
 * reported as a failure.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

fun transferAmountResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse,
) {
    progressBar.hideProgress()



    if (response.isSuccessful && response.body() != null) {
        val responseBody = response.body()!!
        val success = responseBody.get("success").asBoolean

        if (success) {
            callBackResponse.success("strresponse", responseBody.toString(), response.code())
        } else {
            val message = responseBody.get("message").asString
            callBackResponse.fail(message)
        }
    } else {
        // Handle other Http error codes or unexpected state
        callBackResponse.fail("Unknown error: ${response.code()}")
    }
}
