/*
 * Sends a profile update built from a token, name and address over a blocking Retrofit call, then
 * reports the outcome to the caller's MCallBackResponse on the Main dispatcher, hiding the
 * progress bar before each callback.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun updateProfileTask(
    token: String,
    name: String,
    address: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        val service =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)

        // execute() blocks the calling thread, so this must run off the Main thread; network or
        // parsing errors go to the catch below.
        val response: Response<JsonObject> = service.updateProfile(token, name, address).execute()
        withContext(Dispatchers.Main) {
            updateProfileResponse(progressBar, response, callBackResponse, context)
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            handleUpdateProfileFailure(e, callBackResponse, context)
        }
    }
}

private fun handleUpdateProfileResponse(
    progressBar: CustomProgressBar,
    response: Response<JsonObject>,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    progressBar.hideProgress()
    if (response.isSuccessful && response.body() != null) {
        val responseBody: JsonObject = response.body()!!
        // A 2xx reply can still fail: only status 1 counts as success, any other status passes the
        // server's message to fail().
        if (responseBody.get("status").asInt == 1) {
            // Get the success message from the API response
            val successMessage = responseBody.get("message").asString
            callBackResponse.success("strresponse", successMessage, response.code())
        } else {
            callBackResponse.fail(responseBody.get("message").asString)
        }
    } else {
        // Non-2xx codes and empty bodies both end here with the invalid-credentials string, not a
        // server message.
        callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
    }
}

private fun handleUpdateProfileFailure(
    e: Exception,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    e.printStackTrace()
    callBackResponse.fail(context.resources.getString(R.string.request_failed))
}
