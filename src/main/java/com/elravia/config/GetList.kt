/*
 * Loads a report for a single date, then hides the progress bar and passes either the JSON text or
 * an error message to an MCallBackResponse on the main thread. execute() runs on the caller's
 * thread, so this must be started from a background dispatcher.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

suspend fun getListTask(
    token: String, date: String,
    progressBar: CustomProgressBar, callBackResponse: MCallBackResponse
) {
    try {
        val apiInterface =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)

        // The one date fills both date arguments, so date D produces getReport(token, D, D).
        val call: Call<JsonObject> = apiInterface.getReport(token,date,date)

        val response = call.execute()  // This is a blocking call
        withContext(Dispatchers.Main) {


            progressBar.hideProgress()
            if (response.code() == 200) {
                if (response.isSuccessful && response.body() != null) {
                    callBackResponse.success(
                        "strresponse",
                        response.body().toString(),
                        response.code()
                    )
                } else {
                    callBackResponse.fail(response.body().toString());
                }
            }else {
                val errorBody = response.errorBody()
                // Without an error body, as with a 204 response, the only detail reported is the
                // status code, as "Unknown error: 204".
                if (errorBody != null) {
                    val errorUtils = ErrorUtils()
                    val error: APIError? = errorUtils.parseError(response!!)
                    callBackResponse.fail(error!!.message().toString());
                } else {
                    callBackResponse.fail("Unknown error: ${response.code()}")
                }
            }
        }


    } catch (e: Exception) {
        // The progress bar is hidden here as well, so it does not stay visible after an exception.
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail(e.message.toString());
        }
    }
}
