/*
 * Searches items by keyword with a blocking Retrofit call, then reports to the callback on the
 * main thread. On success it passes the response body as a JSON string, and otherwise it sends a
 * failure string.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun searchItemTask(apiname: String, keyword: String, callBackResponse: MCallBackResponse,context: Context) {
    try {
        var response: Response<JsonObject>? = null
        val getData: GetData = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
        response = getData.searchItem( apiname, keyword).execute()

        withContext(Dispatchers.Main) {
            // A non-2xx status and an empty body both fail with the invaild_user_pass string
            // resource.
            if (response!!.isSuccessful &&  response!!.body() != null
            ) {
                callBackResponse.success("strresponse", response!!.body()!!.toString(), response!!.code())
            } else {
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
            }
        }
    } catch (e: Exception) {


        // Network and conversion exceptions end up here and report the generic request_failed
        // string.
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }

}
