/*
 * Fetches the blog feed with a blocking Retrofit call, hides the progress bar and reports to the
 * callback on the main thread. Success needs an HTTP success with a body and a JSON "success"
 * field that is true; otherwise fail gets the JSON "message" or a localized string resource.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getBlogTask(progressBar: CustomProgressBar, callBackResponse: MCallBackResponse, context: Context) {
    try {
        val response = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).getBlog().execute()

        withContext(Dispatchers.Main) {
            // Hidden before branching, so every HTTP outcome clears the bar; the catch block
            // repeats this for exceptions.
            progressBar.hideProgress()
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body() as JsonObject
                // A missing "success" key throws here, and the exception lands in the catch block,
                // which reports request_failed.
                val status = responseBody["success"].asBoolean

                if (status) {
                    callBackResponse.success("strresponse", responseBody.toString(), response.code())
                } else {
                    val message = responseBody["message"].asString
                    callBackResponse.fail(message)
                }
            } else {
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            e.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
