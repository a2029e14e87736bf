/*
 * Hides the progress bar and then reports a payout reply. A successful reply with a body is passed
 * on as raw JSON text under the tag "strresponse".
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

internal fun handlePayoutResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse
) {
    progressBar.hideProgress()
    if (response.isSuccessful && response.body() != null) {
        val responseBody = response.body()!!
        callBackResponse.success("strresponse", responseBody.toString(), response.code())
    } else {
        // Any other reply fails with its status code, for example a 404 gives "Unknown error:
        // 404".
        callBackResponse.fail("Unknown error: ${response.code()}")
    }
}
