/*
 * Sends an upgrade request with token, packid and pid through GetData.doUpgrade and reports the
 * outcome to an MCallBackResponse. The call uses the blocking execute, so the caller should run it
 * from a background dispatcher; the progress bar is hidden and callbacks fire on Dispatchers.Main.
 * A 2xx body is judged by its success flag: true passes the whole JSON text to success, false
 * passes its message to fail.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

suspend fun doUpgradeTask(token: String, packid: String,pid:String,progressBar:CustomProgressBar, callBackResponse: MCallBackResponse, context: Context) {
    try {
        val getData = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
        val call: Call<JsonObject> = getData.doUpgrade(token, packid,pid)
        // execute blocks this coroutine's thread until the reply arrives or an I/O error is thrown
        // into the catch.
        val response: Response<JsonObject> = call.execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            if (response.isSuccessful && response.body() != null) {
                val payload = response.body()!!
                // A body without a success field throws here, which ends in the catch's
                // request_failed.
                val success = payload["success"].asBoolean
                if (success) {
                    val strResponse = payload.toString()
                    callBackResponse.success("strresponse", strResponse, response.code())
                }else{
                    val strResponse = payload["message"].asString
                    callBackResponse.fail(strResponse)
                }
            } else {
                // Any other reply gives the server's message, so a 401's "Authentication failed"
                // takes the caller back to Login; a reply without one gives request_failed.
                callBackResponse.fail(response.errorBody()?.let { ErrorUtils().parseError(response).message() }
                    ?: context.resources.getString(R.string.request_failed))
            }
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
