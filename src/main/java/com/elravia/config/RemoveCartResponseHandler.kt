/*
 * Hides the progress bar and then reports a remove-cart reply. A successful reply with a body goes
 * to the callback as raw JSON text, together with its status code.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

internal fun handleRemoveCartResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    progressBar.hideProgress()
    if (response.isSuccessful && response.body() != null) {
        val responseBody = response.body()!!
        callBackResponse.success(
            "strresponse",
            responseBody.toString(),
            response.code()
        )
    } else {
        // Every unsuccessful or empty reply gets the same invaild_user_pass string resource,
        // whatever its status code.
        callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
    }
}
