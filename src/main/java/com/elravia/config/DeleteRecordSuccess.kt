/*
 * Turns a finished delete response into a callback outcome after hiding the progress bar. Status
 * 200 with a body sends the body's JSON text to success; other outcomes go to fail.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils

import retrofit2.Response

class DeleteRecordSuccess(
    private val progressBar: CustomProgressBar,
    private val response: Response<JsonObject>,
    private val callBackResponse: MCallBackResponse
) {
    fun run() {
        progressBar.hideProgress()
        // Only exactly 200 counts here, so a 204 with no error body falls through to "Unknown
        // error: 204".
        if (response.code() == 200) {
            if (response.isSuccessful && response.body() != null) {
                callBackResponse.success("strresponse", response.body().toString(), response.code())
            } else {
                callBackResponse.fail(response.body().toString())
            }
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                // The error branch parses the whole response into an APIError, whose message
                // becomes the failure text.
                val error: APIError? = ErrorUtils().parseError(response)
                callBackResponse.fail(error!!.message().toString())
            } else {
                callBackResponse.fail("Unknown error: ${response.code()}")
            }
        }
    }
}
