/*
 * Changes the password by sending token, old, new and con through GetData.changePassword. The call
 * runs synchronously, and then the main thread hides the progress bar. It gives success the JSON
 * text and HTTP code, or gives fail a string resource.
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

internal suspend fun changePasswordTask(
    token: String,
    old: String,
    new: String,
    con: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        val call: Call<JsonObject> =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).changePassword(
                token,old,new,con)
        val response: Response<JsonObject> = call.execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            if (response.isSuccessful && response.body() != null) {
                val responseBody: JsonObject = response.body()!!
                callBackResponse.success("strresponse", responseBody.toString(), response.code())
            } else {
                // A rejected reply or an empty body gives the invaild_user_pass string.
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
            }
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            // Every exception thrown by the request ends here with the request_failed string.
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
