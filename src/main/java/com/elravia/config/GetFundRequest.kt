/*
 * Requests fund-request data for a token, an API name and two dates. It then hides the caller's
 * progress bar and passes either the JSON text or an error message to an MCallBackResponse. The
 * network call blocks the calling thread, while result handling runs on Dispatchers.Main. The
 * progress bar is hidden before any callback fires, including after exceptions.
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

suspend fun getFundRequestTask(
    token: String, apiname: String, date: String, date2: String,
    progressBar: CustomProgressBar, callBackResponse: MCallBackResponse
)  {
    try {
        val apiInterface =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)

        val call: Call<JsonObject> = apiInterface.getFundRequest(token,apiname,date,date2)

        val response = call.execute()  // This is a blocking call
        withContext(Dispatchers.Main) {


            progressBar.hideProgress()
            // Success requires exactly 200 and a body. Another 2xx code such as 204 reaches the
            // else branch with no error body and is reported as "Unknown error: 204".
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
        // Failures from building the service, the network call or the callbacks all end here. If
        // e.message is null, fail receives "null".
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail(e.message.toString());
        }
    }
}
