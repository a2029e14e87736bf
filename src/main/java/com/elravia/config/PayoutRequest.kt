/*
 * Sends a payout request and routes its result to the callback on the main thread. A response of
 * any status goes to handlePayoutResponse, and a thrown exception goes to handlePayoutException.
 */
package com.elravia.config

import android.content.Context
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun payoutTask(token: String,amount: String,msg: String,apiname: String,progressBar: CustomProgressBar, callBackResponse: MCallBackResponse, context: Context) {
    try {
        // execute() blocks until the reply arrives, so this should run on a background dispatcher,
        // not the main thread.
        val response = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
            .payout(token, amount, msg, apiname).execute()
        withContext(Dispatchers.Main) {
            handlePayoutResponse(progressBar, response, callBackResponse)
        }
    } catch (e: Exception) {
        // Only this failure path hides the progress bar here; on success, handlePayoutResponse
        // hides it.
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            handlePayoutException(e, callBackResponse, context)
        }
    }
}
