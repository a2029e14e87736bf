/*
 * Sends bank name, holder, account number and IFSC to the updateBank endpoint with a blocking
 * Retrofit call, then on the main dispatcher hides the progress bar and passes the JSON body as
 * text to success, or a string resource to fail. Any exception also hides the progress bar and
 * reports request_failed.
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

internal suspend fun updateBankTask(
    token: String, bankName: String, accHolder: String, accNumber: String,
    ifsc: String,
    progressBar: CustomProgressBar, callBackResponse: MCallBackResponse, context: Context
) {
    try {
        val response: Response<JsonObject> =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
                .updateBank(token, bankName, accHolder, accNumber, ifsc).execute()

        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            // Success needs both a 2xx code and a non-null body, so an empty 200 response is sent
            // to fail.
            if (response.isSuccessful && response.body() != null) {
                val jsonObject: JsonObject = response.body()!!
                callBackResponse.success("strresponse", jsonObject.toString(), response.code())
            } else {
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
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
