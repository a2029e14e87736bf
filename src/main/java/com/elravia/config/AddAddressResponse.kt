/*
 * Hides the progress bar, then either reports a successful add-address call to the callback with
 * its body as a JSON string, or fails.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

fun handleAddAddressResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    progressBar.hideProgress()
    // A 2xx reply with an empty body still counts as failure, so success always receives a
    // non-null body.
    if (response.isSuccessful && response.body() != null) {
        val responseBody = response.body()!!
        callBackResponse.success("strresponse", responseBody.toString(), response.code())
    } else {
        callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass)) // Handle failed response
    }
}
