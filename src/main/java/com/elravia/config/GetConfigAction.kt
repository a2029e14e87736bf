/*
 * Requests the config endpoint named by apiName through Retrofit, then on the main thread routes
 * the response to handleConfigResponse or an exception to handleConfigError.
 */
package com.elravia.config

import android.content.Context
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getConfigTask(apiName: String, progressBar: CustomProgressBar,  callBackResponse: MCallBackResponse, context: Context) {
    try {
        val call = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).getApi(apiName)

        // execute() blocks the current thread until the response arrives or an exception is
        // thrown.
        val response = call.execute()

        withContext(Dispatchers.Main) {
            handleConfigResponse(progressBar, response, callBackResponse, context)
        }
    } catch (e: Exception) {

        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            handleConfigError(e, callBackResponse, context)
        }
    }
}
