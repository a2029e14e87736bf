/*
 * Maps a finished dashboard response to a single callback. A 200 with a body goes to success with
 * the body text and status; anything else goes to fail, and no progress bar is touched.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import retrofit2.Response

internal fun handleUserDetailsResponse(
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse
) {
    if (response.code() == 200) {
        if (response.isSuccessful && response.body() != null) {
            // The first argument is the fixed tag "strresponse"; the second is the body JSON as
            // text.
            callBackResponse.success("strresponse", response.body().toString(), response.code())
        } else {
            callBackResponse.fail(response.body().toString())
        }
    } else {
        val errorBody = response.errorBody()
        if (errorBody != null) {
            val errorUtils = ErrorUtils()
            val error: APIError? = errorUtils.parseError(response)
            callBackResponse.fail(error!!.message().toString())
        } else {
            callBackResponse.fail("Unknown error: ${response.code()}")
        }
    }
}
