/*
 * Calls GetData.getApi with apiname and reports the result to an MCallBackResponse, using the
 * blocking execute on the caller's dispatcher. The progress bar is hidden and the callbacks fire
 * on Dispatchers.Main. No success flag is checked: any non-null 2xx body is passed on as JSON
 * text.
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

suspend fun getApiTask(
    apiname: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {

        val getData = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
        val call: Call<JsonObject> = getData.getApi(apiname)
        val response: Response<JsonObject> = call.execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            // A non-2xx status or an empty body gives the fixed invaild_user_pass text rather than
            // any server message.
            if (response.isSuccessful && response.body() != null) {
                val payload = response.body()!!
                val strResponse = payload.toString()
                callBackResponse.success("strresponse", strResponse, response.code())
            }else{
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
            }
        }
    } catch (e: Exception) {
        // Exceptions from building the service or from execute end here, so the failure is still
        // reported on the main thread.
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            e.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
