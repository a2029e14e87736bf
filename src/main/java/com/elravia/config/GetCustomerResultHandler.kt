/*
 * Maps a customer Retrofit response to a single success or fail callback; unlike the cart-list
 * handler it takes no progress bar to hide.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import retrofit2.Response

fun handleCustomerResponse(response: Response<JsonObject>, callBackResponse: MCallBackResponse) {
    val strresponse: String
    // Only status 200 succeeds; other 2xx codes carry no error body and fail as "Unknown error: "
    // plus the code, for example "Unknown error: 204".
    if (response.code() == 200) {
        if (response.isSuccessful && response.body() != null) {
            strresponse = response.body().toString()
            callBackResponse.success("strresponse", strresponse, response.code())
        } else {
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
