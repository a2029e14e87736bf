/*
 * Reads the sponsor-check response after hiding the progress bar. A successful, non-empty body is
 * read as JSON with a boolean "success" flag, and that flag chooses between success and fail.
 */
package com.elravia.config

import android.content.Context

import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse

import retrofit2.Response

class SponsorCheckSuccess(
    private val progressBar: CustomProgressBar,
    private val response: Response<JsonObject>,
    private val callBackResponse: MCallBackResponse,
    private val context: Context
) {
    fun run() {
        progressBar.hideProgress()

        if (response.isSuccessful && response.body() != null) {
            val responseBody = response.body()!!
            // The body has to carry a boolean "success" field, which this line reads.
            val status = responseBody.get("success").asBoolean

            if (status) {
                // The whole JSON text is forwarded under the fixed tag "strresponse", together
                // with the HTTP code.
                callBackResponse.success("strresponse", responseBody.toString(), response.code())
            } else {
                // On a false flag, the server's "message" string is passed to fail unchanged.
                val message = responseBody.get("message").asString
                callBackResponse.fail(message)
            }
        } else {
            // Non-2xx codes and empty bodies fall back to the localized request_failed text.
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
