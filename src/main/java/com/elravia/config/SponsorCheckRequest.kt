/*
 * Runs the sponsor check for a number and hands the response or exception to the matching handler
 * on the main thread.
 */
package com.elravia.config

import android.content.Context

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SponsorCheckRequest(
    private val number: String,
    private val progressBar: CustomProgressBar,
    private val callBackResponse: MCallBackResponse,
    private val context: Context
) {
    suspend fun run() {
        try {
            val requestApi = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
            val call = requestApi.checkSponsor(number)
            // execute() is synchronous: it blocks this coroutine's thread until a response arrives
            // or an exception is thrown.
            val response = call.execute()

            // The handlers touch the progress bar and the callback, so they run on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                SponsorCheckSuccess(progressBar, response, callBackResponse, context).run()
            }
        } catch (e: Exception) {
            // Any exception from creating, sending or converting the call lands here.
            progressBar.hideProgress()
            withContext(Dispatchers.Main) {
                SponsorCheckError(e, callBackResponse, context).run()
            }
        }
    }
}
