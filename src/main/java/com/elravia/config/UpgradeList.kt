package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Call this from a background dispatcher, because execute() blocks until the request finishes.
 * Results reach callBackResponse on the main thread.
 */
suspend fun upgradeListTask(
    token: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        // Get the Retrofit service
        val service = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)

        // Synchronously execute the Retrofit call
        val response = service.upgradeReport(token).execute()

        // Switch to the Main thread for UI updates
        withContext(Dispatchers.Main) {
            // Always hide the progress bar, regardless of success or failure
            progressBar.hideProgress()

            // Check if the response is successful and contains data
            if (response.isSuccessful && response.body() != null) {
                // A missing "status" or "message" field throws inside withContext, and the outer
                // catch turns that into the generic request_failed message.
                val responseBody = response.body()!!

                // Proceed if the API response's status is 1
                if (responseBody.get("status").asInt == 1) {
                    // The whole JSON body is forwarded as a string for the caller to parse, unlike
                    // updateProfile, which forwards only the message.
                    val strResponse = responseBody.toString()

                    // Call the success callback with the response data.
                    callBackResponse.success("strresponse", strResponse, response.code())

                } else {
                    // If the API response status is not 1, treat it as a failure
                    val failureMessage = responseBody.get("message").asString
                    callBackResponse.fail(failureMessage)
                }
            } else {
                // Any other reply gives the server's message, so a 401's "Authentication failed"
                // takes the caller back to Login; a reply without one gives request_failed.
                callBackResponse.fail(response.errorBody()?.let { ErrorUtils().parseError(response).message() }
                    ?: context.resources.getString(R.string.request_failed))
            }
        }
    } catch (e: Exception) {
        // Hide the progress bar on failure
        progressBar.hideProgress()

        // Switch to the Main thread for UI updates
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            // Notify the caller of the failure on the Main thread
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
