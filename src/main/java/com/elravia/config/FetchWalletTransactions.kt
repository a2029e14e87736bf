/*
 * Requests wallet transactions for token, apiname and the date1 to date2 range with a blocking
 * Retrofit call. The response goes to handleWalletResponse on the main thread; any exception hides
 * the progress bar and is reported through reportWalletFailure.
 */
package com.elravia.config

import android.annotation.SuppressLint
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("SuspiciousIndentation")
internal suspend fun UtilMethods.getWalletTransactionsTask(
    token: String,
    apiname: String,
    date1: String,
    date2: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse
) {
    try {
        val retrofitApiCall =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
                .getWalletTransactions(token, apiname, date1, date2)
        val response = retrofitApiCall.execute()
        withContext(Dispatchers.Main) {
            handleWalletResponse(progressBar, response, callBackResponse)
        }
    } catch (e: Exception) {
        // Also reached when the main-thread handler throws, since withContext rethrows into this
        // catch.
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            reportWalletFailure(e, callBackResponse)
        }
    }
}
