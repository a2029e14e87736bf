/*
 * Hides the progress bar and forwards any HTTP-successful, non-empty version-check response to the
 * callback as raw JSON text, without reading its fields.
 */
package com.elravia.config

import android.content.Context

import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse

import retrofit2.Response

class VersionCheckSuccess(
    private val progressBar: CustomProgressBar,
    private val response: Response<JsonObject>,
    private val callBackResponse: MCallBackResponse,
    private val context: Context
) {
    fun run() {
        progressBar.hideProgress()

        if (response.isSuccessful && response.body() != null) {
            val responseBody = response.body()!!
            callBackResponse.success("strresponse", responseBody.toString(), response.code())
        } else {
            // Every other outcome is reported with the localized invaild_user_pass string.
            callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
        }
    }
}
