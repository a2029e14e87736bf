/*
 * Fetches the cart list synchronously through Retrofit, then hands the response to
 * handleCartListResponse on the main thread, which hides the progress bar and reports to the
 * callback.
 */
package com.elravia.config

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getCartListTask(token: String, api: String, progressBar: CustomProgressBar, callBackResponse: MCallBackResponse) {
    try {
        val call = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).getCartList(token, api)
        val response = call.execute()

        withContext(Dispatchers.Main) {
            handleCartListResponse(progressBar, response, callBackResponse)
        }
    } catch (e: Exception) {

        // Network failures and exceptions thrown by the handler on the main thread land here.
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            handleCartListError(e, callBackResponse)
        }
    }
}
