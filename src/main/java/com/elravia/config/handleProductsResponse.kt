/*
 * Hides the progress bar, then reports the JSON body as a string with its status code, or a fixed
 * localized message otherwise.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

fun handleProductsResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse,
    applicationContext: Context
) {
    progressBar.hideProgress()
    // Any 2xx code with a non-null body counts as success, and every other status falls to the
    // same message.
    if (response.isSuccessful && response.body() != null) {
        val strresponse: String =
            (response.body() as JsonObject).toString()
        callBackResponse.success("strresponse", strresponse, response.code())
    } else {
        callBackResponse.fail(applicationContext.resources.getString(R.string.invaild_user_pass))
    }
}
