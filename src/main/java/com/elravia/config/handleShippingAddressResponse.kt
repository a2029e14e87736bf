/*
 * Hides the progress bar and maps a shipping-address response to the callback: status 200 with a
 * body succeeds, and any other result fails with a readable message.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import retrofit2.Response

fun handleShippingAddressResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse
) {
    progressBar.hideProgress()
    // Only exactly 200 reaches success; a 201 has no error body, so it reports "Unknown error:
    // 201".
    if (response.code() == 200) {
        if (response.isSuccessful && response.body() != null) {
            callBackResponse.success("strresponse", "${response.body()}", response.code())
        } else {
            // A 200 with no body reports the text null.
            callBackResponse.fail("${response.body()}")
        }
    } else {
        if (response.errorBody() != null) {
            val errorUtils = ErrorUtils()
            val error: APIError? = errorUtils.parseError(response)
            callBackResponse.fail("${error!!.message()}")
        } else {
            callBackResponse.fail("Unknown error: ${response.code()}")
        }
    }
}
