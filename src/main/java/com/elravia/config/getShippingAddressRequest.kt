/*
 * Fetches the shipping address for the token and api value, then passes the response or any
 * exception to the shipping-address handlers on the main thread.
 */
package com.elravia.config

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getShippingAddressTask(
    token: String,
    api: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse
) {
    try {
        val response = RetrofitFactory
            .retrofitInstance2
            .create(GetData::class.java)
            .getShippingAddress(token, api)
            .execute()

        withContext(Dispatchers.Main) {
            handleShippingAddressResponse(progressBar, response, callBackResponse)
        }
    } catch (e: Exception) {
        // The failure handler leaves the progress bar alone, so it is hidden here first.
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            handleShippingAddressFailure(e, callBackResponse)
        }
    }
}
