/*
 * Turns a cart-list response into one success or fail callback, after hiding the progress bar.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import retrofit2.Response

fun handleCartListResponse(progressBar: CustomProgressBar, response: Response<JsonObject>, callBackResponse: MCallBackResponse) {
    progressBar.hideProgress()
    val strresponse: String
    // Only status 200 can reach success; a 201 or 204 falls to the outer else and, having no error
    // body, fails as "Unknown error: 201".
    if (response.code() == 200) {
        if (response.isSuccessful && response.body() != null) {
            strresponse = response.body().toString()
            callBackResponse.success("strresponse", strresponse, response.code())
        } else {
            // A null body here is reported as the text "null".
            callBackResponse.fail(response.body().toString())
        }
    } else {
        if (response.errorBody() != null) {
            val error = ErrorUtils().parseError(response)
            callBackResponse.fail(error!!.message().toString())
        } else {
            callBackResponse.fail("Unknown error: " + response.code())
        }
    }
}
