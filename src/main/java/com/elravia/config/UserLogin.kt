package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Call this from a background dispatcher, because execute() blocks until the request finishes. A
 * network error or an exception in the handler ends in request_failed.
 */
suspend fun userLoginTask(
    mobileNo: String,
    password: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        // Get the Retrofit service
        val service = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)

        // Synchronously execute the Retrofit call
        val response = service.userLogin(mobileNo, password).execute()

        // Switch to the Main thread for UI updates
        withContext(Dispatchers.Main) {
            // Always hide the progress bar, regardless of success or failure
            progressBar.hideProgress()

            // Check if the response is successful and contains data
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body()!!

                // Proceed if the API response's "success" field is true
                if (responseBody.get("success").toString() == "true") {
                    val strResponse = responseBody.toString()

                    // Call the success callback with the response data
                    callBackResponse.success("strresponse", strResponse, response.code())

                } else {
                    // If the API response is not successful, treat it as a failure
                    val failureMessage = responseBody.get("message").asString
                    callBackResponse.fail(failureMessage)
                }
            } else {
                // Handle non-successful HTTP responses or an empty body
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
            }
        }
    } catch (e: Exception) {
        // Switch to the Main thread for UI updates
        withContext(Dispatchers.Main) {
            // Hide the progress bar on failure
            progressBar.hideProgress()
            e.printStackTrace()
            // Notify the caller of the failure on the Main thread
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
