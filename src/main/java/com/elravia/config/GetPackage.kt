/*
 * Fetches the package list for a token and reports the result to an MCallBackResponse on the main
 * thread, hiding the progress bar on every path. The request itself runs synchronously on the
 * caller's thread. A body with "success" true reaches success as its JSON text, tagged
 * "strresponse" with the HTTP code; otherwise fail gets a message.
 */
package com.elravia.config

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getPackageTask(
    token: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse
) {
    try {
        val call = RetrofitFactory.retrofitInstance2.create(GetData::class.java).getPackage(token)
        // execute blocks until the reply arrives, so the caller picks the dispatcher this runs on.
        val response = call.execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            if (response.isSuccessful) {
                // A 2xx reply with no body calls neither callback.
                if (response.body() != null) {
                    val jsonObject = response.body()!!
                    val status = jsonObject["success"].asBoolean
                    if (status) {
                        callBackResponse.success(
                            "strresponse",
                            jsonObject.toString(),
                            response.code()
                        )
                    } else {
                        val message = jsonObject["message"].asString
                        callBackResponse.fail(message)
                    }
                }
            } else {
                // The server's message, so a 401's "Authentication failed" takes the caller back
                // to Login.
                callBackResponse.fail(ErrorUtils().parseError(response).message() ?: "Unknown Error")
            }
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            callBackResponse.fail(e.message ?: "Unknown Error")
        }
    }
}
