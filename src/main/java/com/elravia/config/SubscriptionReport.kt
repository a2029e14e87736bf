package com.elravia.config

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * execute() blocks the calling thread, so callers must run this off Main; only response handling
 * switches to Main.
 */
suspend fun SubscriptionReportTask(
    token: String,
    date: String,
    api: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse
) {
    try {
        val getData = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
        // The same date is sent as both the start and the end of the range
        val response = getData.SubscriptionReport(token, date, date, api).execute()

        // Ensure UI updates are done on the main thread
        withContext(Dispatchers.Main) {
            handleSubscriptionReportResponse(progressBar, response, callBackResponse)
        }
    } catch (e: Exception) {
        // Any failure, including I/O from execute(), hides the progress bar before the error
        // callback.
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            handleSubscriptionReportError(e, callBackResponse)
        }
    }
}
