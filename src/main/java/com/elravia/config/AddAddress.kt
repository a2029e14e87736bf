/*
 * Sends an add-address request and hands the response, or any exception thrown while sending it,
 * to the matching handler on the main thread, which reports to the callback.
 */
package com.elravia.config

import android.content.Context
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addAddressTask(
    token: String, apiname: String, name: String, number: String,
    address: String, pin: String, state: String, country: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        val getData = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
        // execute() blocks the calling thread until the server answers, so the caller must already
        // be off the main thread.
        val response = getData.addAddress(token, apiname, name, number, address, pin, state, country).execute()

        // Ensure UI updates are done on the main thread
        withContext(Dispatchers.Main) {
            handleAddAddressResponse(progressBar, response, callBackResponse, context)
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            handleAddAddressError(e, callBackResponse, context)
        }
    }
}
