/*
 * Sends the version check with a blocking Retrofit call and passes the response or exception to
 * the matching handler on the main dispatcher.
 */
package com.elravia.config

import android.content.Context

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionCheckRequest(
    private val version: String,
    private val progressBar: CustomProgressBar,
    private val callBackResponse: MCallBackResponse,
    private val context: Context
) {
    suspend fun run() {
        try {
            val requestApi = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
            val call = requestApi.checkVersion(version)
            // execute() is synchronous, so this coroutine's thread waits here for the response or
            // an exception.
            val response = call.execute()

            withContext(Dispatchers.Main) {
                VersionCheckSuccess(progressBar, response, callBackResponse, context).run()
            }
        } catch (e: Exception) {
            // The progress bar is hidden on the main dispatcher before the error handler runs,
            // because VersionCheckError does not hide it itself.
            withContext(Dispatchers.Main) {
                progressBar.hideProgress()
                VersionCheckError(e, callBackResponse, context).run()
            }
        }
    }
}
