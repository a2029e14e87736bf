/*
 * Removes a cart entry with a blocking Retrofit call, then switches to the main thread and passes
 * the response to handleRemoveCartResponse. Any exception instead hides the progress bar and
 * reports the generic request_failed string.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun removeCartTask(
    token: String, apiname: String, cartId: String, progressBar: CustomProgressBar, callBackResponse: MCallBackResponse,context: Context) {
    try {
        var response: Response<JsonObject>? = null
        val getData: GetData = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
        // execute() is synchronous and blocks the current thread, so this function should be
        // called from a background dispatcher.
        response = getData.removeCart(token, apiname, cartId).execute()
        withContext(Dispatchers.Main) {
            handleRemoveCartResponse(progressBar,response,callBackResponse,context)
        }
    } catch (ex: Exception) {
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            ex.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }

}
