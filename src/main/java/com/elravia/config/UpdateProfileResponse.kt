/*
 * Turns a finished Retrofit response into a callback: it hides the progress bar, then passes the
 * JSON body as text with the HTTP code to success, or a string resource to fail.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

internal fun updateProfileResponse(
    progressBar: CustomProgressBar, response: Response<JsonObject>,
    callBackResponse: MCallBackResponse, context: Context
) {
    progressBar.hideProgress()
    // A 2xx response with a null body counts as a failure.
    if (response.isSuccessful && response.body() != null) {
        val jsonObject: JsonObject = response.body()!!
        callBackResponse.success("strresponse", jsonObject.toString(), response.code())
    } else {
        callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
    }
}
