/*
 * Hides the progress bar and reports a subscription report response. HTTP 200 with a body
 * succeeds, and other codes fail with the parsed error body's message.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import retrofit2.Response

fun handleSubscriptionReportResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse
) {
    progressBar.hideProgress()
    // Only 200 counts here, so a 201 or 204 reply falls to the else branch. With no error body, it
    // fails as "Unknown error: 201".
    if (response.code() == 200) {
        if (response.isSuccessful && response.body() != null) {
            callBackResponse.success("strresponse", response.body().toString(), response.code())
        } else {
            callBackResponse.fail("Unknown error: ${response.code()}") // Handle failed response
        }
    } else {
        if (response.errorBody() != null) {
            val error = ErrorUtils().parseError(response)
            callBackResponse.fail(error!!.message().toString())
        } else {
            callBackResponse.fail("Unknown error: ${response.code()}")
        }
    }
}
