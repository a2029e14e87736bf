/*
 * Turns a finished wallet transactions response into one callback after hiding the progress bar. A
 * 200 with a body goes to success; otherwise fail gets a parsed or generic message.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import retrofit2.Response

internal fun handleWalletResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse
) {
    progressBar.hideProgress()
    if (response.code() == 200) {
        if (response.isSuccessful && response.body() != null) {
            callBackResponse.success("strresponse", response.body().toString(), response.code())
        } else {
            // Reached only for a 200 with no body, so fail receives the text "null".
            callBackResponse.fail(response.body().toString())
        }
    } else {
        val errorBody = response.errorBody()
        if (errorBody != null) {
            val errorUtils = ErrorUtils()
            // Reads the error body into an APIError.
            val error: APIError? = errorUtils.parseError(response)
            callBackResponse.fail(error!!.message().toString())
        } else {
            callBackResponse.fail("Unknown error: ${response.code()}")
        }
    }
}
