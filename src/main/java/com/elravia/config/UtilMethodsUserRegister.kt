/*
 * Sends a registration request and reports its outcome through an MCallBackResponse. execute()
 * blocks the coroutine's current thread until the reply arrives, then the progress bar is hidden
 * and the callback runs on Dispatchers.Main. Network or parsing exceptions are caught and reported
 * through fail.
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

suspend fun userRegisterTask(sponsor: String, placement: String, name: String, mobile: String, mail: String, password: String, address:String, progressBar: CustomProgressBar, callBackResponse: MCallBackResponse, context: Context) {
    try {
        val ws: GetData = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
        val response: Response<JsonObject> = ws.userRegister(sponsor, placement, name, mobile, mail, password, address).execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            val jsonObject: JsonObject? = response.body()
            // Both checks are needed because a 2xx reply can still have a null body, and either
            // failure falls to the invalid-credentials message.
            if ((response.isSuccessful) && (jsonObject != null)) {
                val strResponse = jsonObject.toString()
                callBackResponse.success("strresponse",strResponse,response.code())
            } else
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
        }
    }
    catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
