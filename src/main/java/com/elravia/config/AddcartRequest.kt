/*
 * Adds a product to the cart by sending token, apiname, pid and quantity through GetData.addcart.
 * The result is reported on the main thread: success receives the JSON body as text plus the HTTP
 * code, and fail receives a string resource.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

internal suspend fun addcartTask(
    token: String,
    apiname: String,
    pid: String,
    quantity: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        val call: Call<JsonObject> =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).addcart(
                token,apiname,pid,quantity)
        // This is a blocking call, and any exception it throws lands in the catch.
        val response: Response<JsonObject> = call.execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            if (response.isSuccessful && response.body() != null) {
                val responseBody: JsonObject = response.body()!!
                callBackResponse.success("strresponse", responseBody.toString(), response.code())
            } else {
                // Any non-2xx reply or empty body is reported with the invaild_user_pass string,
                // not with the server's message.
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            e.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
