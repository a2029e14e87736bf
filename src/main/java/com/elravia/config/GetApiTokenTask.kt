/*
 * Runs the token request for token and apiname, then switches to the main dispatcher to report the
 * result: a response goes to handleApiTokenResponse, and any exception thrown by the request or by
 * that handler goes to handleApiTokenFailure.
 */
package com.elravia.config

import android.content.Context
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getApiTokenTask(
    token: String,
    apiname: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        // execute() blocks the current thread until the response arrives; only the result handling
        // below is moved to Main.
        val response = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).getApiToken(token, apiname).execute()

        withContext(Dispatchers.Main) {
            handleApiTokenResponse(progressBar, response, callBackResponse, context)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            // handleApiTokenFailure does not touch the progress bar, so it has to be hidden here
            // before the failure callback runs.
            progressBar.hideProgress()
            handleApiTokenFailure(e, callBackResponse, context)
        }
    }
}
