/*
 * Fetches the station list with a blocking Retrofit call, then switches to the main thread to pass
 * the response, or any thrown exception, to handlers along with the callback.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getStationsTask(token: String,callBackResponse:MCallBackResponse) {

    try {
        // execute() blocks the current thread, so this should run off the main thread; the switch
        // to Main happens only afterwards.
        val response = RetrofitFactory.retrofitInstance2.create(GetData::class.java).getStations(token).execute()
        withContext(Dispatchers.Main) {
            handleStationsResponse(response, callBackResponse)
        }

    }catch (e: Exception) {
        withContext(Dispatchers.Main) { handleStationsFailure(e, callBackResponse) }
    }


}
