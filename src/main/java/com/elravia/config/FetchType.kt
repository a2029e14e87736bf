/*
 * Runs the type lookup request as a blocking Retrofit call inside a coroutine. The response goes
 * to handleTypeResponse on the main thread. On any exception, the progress bar is hidden and
 * reportTypeFailure runs on the main thread.
 */
package com.elravia.config

import android.annotation.SuppressLint
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("SuspiciousIndentation")
internal suspend fun UtilMethods.getTypeTask(
    token: String,
    apiname: String,
    type: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse
) {
    try {
        val retrofitApiCall =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).getType(token, apiname, type)
        // execute() blocks the calling thread, so this must run on a background dispatcher.
        val response = retrofitApiCall.execute()
        withContext(Dispatchers.Main) {
            handleTypeResponse(progressBar, response, callBackResponse)
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            reportTypeFailure(e, callBackResponse)
        }
    }
}
