/*
 * Turns a finished type response into exactly one callback after hiding the progress bar. A 200
 * with a body goes to success; anything else goes to fail with a message.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import retrofit2.Response

internal fun handleTypeResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse
) {
    progressBar.hideProgress()
    // Only an exact 200 counts here; a 201 with no error body reports "Unknown error: 201".
    if (response.code() == 200) {
        if (response.isSuccessful && response.body() != null) {
            callBackResponse.success("strresponse", response.body().toString(), response.code())
        } else {
            callBackResponse.fail(response.body().toString())
        }
    } else {
        val errorBody = response.errorBody()
        if (errorBody != null) {
            val errorUtils = ErrorUtils()
            // Reads the error body into an APIError whose message is sent to fail.
            val error: APIError? = errorUtils.parseError(response)
            callBackResponse.fail(error!!.message().toString())
        } else {
            callBackResponse.fail("Unknown error: ${response.code()}")
        }
    }
}
