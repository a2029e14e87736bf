/*
 * Sends the token and data in one blocking call, then switches to the main thread to report the
 * result. The response goes to handlePostTokenResponse, and an exception goes to
 * handlePostTokenException.
 */
package com.elravia.config

import android.content.Context
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postTokenTask(token: String, data: String, progressBar: CustomProgressBar, callBackResponse: MCallBackResponse, context: Context) {
    try {
        val response = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
            .postToken(token, data).execute()
        withContext(Dispatchers.Main) {
            handlePostTokenResponse(progressBar, response, callBackResponse, context)
        }
    } catch (e: Exception) {
        // The progress bar is hidden before the dispatcher switch; on success, the response
        // handler hides it instead.
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            handlePostTokenException(e, callBackResponse, context)
        }
    }
}
