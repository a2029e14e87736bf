/*
 * Requests the team report for a level with a blocking Retrofit call, then on the main thread
 * hides the progress bar and answers through the callback. A body whose success flag is true is
 * passed on whole as JSON text, and a false flag passes on only its message. An unsuccessful or
 * empty response, or any thrown exception, becomes a fail.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getTeamReportTask(token: String, level: String, progressBar: CustomProgressBar, callBackResponse: MCallBackResponse) {
    try {
        val response = RetrofitFactory.retrofitInstance2.create(GetData::class.java).getTeamReport(token,Constant.getteamreport, level).execute()
        withContext(Dispatchers.Main) {
            if(response.isSuccessful && response.body() != null) {
                progressBar.hideProgress()
                val responseBody = response.body() as JsonObject

                // If the body has no "success" key, get returns null and asBoolean throws; the
                // exception leaves withContext and is caught below as a fail.
                val status = responseBody.get("success").asBoolean
                if(status) {
                    val strresponse = responseBody.toString()
                    callBackResponse.success("strresponse", strresponse, response.code())
                } else {
                    val strresponse = responseBody.get("message").asString
                    callBackResponse.fail(strresponse)
                }

            } else {
                progressBar.hideProgress()
                callBackResponse.fail("Unknown error: ${response.code()}")
            }
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            callBackResponse.fail(e.message ?: "Unknown Error")
        }
    }
}
