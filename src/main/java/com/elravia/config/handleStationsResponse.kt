/*
 * Maps a stations response to the callback without touching any progress bar: only status 200 with
 * a body succeeds, passing the JSON text and code.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import retrofit2.Response

fun handleStationsResponse(
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse
) {
    if (response.code() == 200) {
        if (response.isSuccessful && response.body() != null) {
            callBackResponse.success("strresponse", "${response.body()}", response.code())
        } else {
            callBackResponse.fail("${response.body()}")
        }
    } else {
        // Retrofit sets an error body only for unsuccessful responses, so other 2xx codes such as
        // 204 land in the unknown-error branch.
        if (response.errorBody() != null) {
            val errorUtils = ErrorUtils()
            val error: APIError? = errorUtils.parseError(response)
            callBackResponse.fail("${error!!.message()}")
        } else {
            callBackResponse.fail("Unknown error: ${response.code()}")
        }
    }
}
