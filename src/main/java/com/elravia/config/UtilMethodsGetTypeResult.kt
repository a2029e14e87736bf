/*
 * Turns an already received Retrofit JSON response into a callback result after hiding the
 * progress bar. It branches on 200 and on the error body the same way getTrainsTask does, but runs
 * entirely on the caller's thread.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import retrofit2.Response

fun getTypeResult(progressBar: CustomProgressBar, response: Response<JsonObject>, callBackResponse: MCallBackResponse) {
    progressBar.hideProgress()
    // Only exactly 200 counts as success here, so a 201 falls to the error-body branch even though
    // isSuccessful is true.
    if(response.code() == 200) {
        if(response.isSuccessful && response.body() != null) {
            callBackResponse.success("strresponse", response.body().toString(), response.code())
        } else {
            callBackResponse.fail(response.body().toString())
        }
    } else {
        response.errorBody()?.let {
            val apiError: APIError = ErrorUtils().parseError(response)
            callBackResponse.fail(apiError.message().toString())
        } ?: run {
            callBackResponse.fail("Unknown error: ${response.code()}")
        }
    }
}
