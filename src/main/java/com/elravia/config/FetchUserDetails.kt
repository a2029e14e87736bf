/*
 * Fetches dashboard data for token with a blocking Retrofit call. It delivers the response, or any
 * exception, to the user details handlers on the main thread, and uses no progress bar.
 */
package com.elravia.config

import android.annotation.SuppressLint
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("SuspiciousIndentation")
internal suspend fun UtilMethods.getUserDetailsTask(
    token: String,
    callBackResponse: MCallBackResponse
) {
    try {
        val retrofitApiCall =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).dashBoardData(token)
        val response = retrofitApiCall.execute()
        withContext(Dispatchers.Main) {
            handleUserDetailsResponse(response, callBackResponse)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportUserDetailsFailure(e, callBackResponse)
        }
    }
}
