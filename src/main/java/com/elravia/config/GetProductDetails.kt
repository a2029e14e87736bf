/*
 * Loads one product's details by id, without a token, and reports the outcome to an
 * MCallBackResponse on the main thread after hiding the progress bar. Unlike the package fetches,
 * it supplies its own failure text: an HTTP error becomes the status code, and an empty body or
 * any exception becomes the app's request_failed string.
 */
package com.elravia.config

import android.content.Context
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getProductDetailsTask(
    id: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        val call =
            RetrofitFactory.retrofitInstance2.create(GetData::class.java).getProductDetails(
                id
            )
        val response = call.execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            if (response.isSuccessful) {
                if (response.body() != null) {
                    val jsonObject = response.body()!!
                    val status = jsonObject["success"].asBoolean
                    if (status) {
                        callBackResponse.success(
                            "strresponse",
                            jsonObject.toString(),
                            response.code()
                        )
                    } else {
                        val message = jsonObject["message"].asString
                        callBackResponse.fail(message)
                    }
                } else {
                    callBackResponse.fail(context.resources.getString(R.string.request_failed))
                }
            } else {
                // fail receives only the status digits, for example "404", not the server's
                // message.
                callBackResponse.fail(response.code().toString())
            }
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            // The exception's own message is logged but not passed on, so the caller sees only the
            // generic string.
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
