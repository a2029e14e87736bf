/*
 * Fetches the train list synchronously and, on the main thread, forwards the body's JSON text on
 * HTTP 200, or a failure message otherwise.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getTrainsTask(token: String, callBackResponse:MCallBackResponse) {

    try {
        val response = RetrofitFactory.retrofitInstance2.create(GetData::class.java).getTrains(token).execute()
        withContext(Dispatchers.Main) {
            if (response.code() == 200) {
                if (response.isSuccessful && response.body() != null) {
                    callBackResponse.success("strresponse", response.body().toString(), response.code())
                } else {
                    callBackResponse.fail(response.body().toString())
                }
            } else {
                // For non-200 codes, ErrorUtils parses the error body into an APIError whose
                // message is reported. With no error body, the code itself is reported, for
                // example "Unknown error: 404".
                response.errorBody()?.let {
                    val apiError: APIError = ErrorUtils().parseError(response)
                    callBackResponse.fail(apiError.message().toString())
                } ?: run {
                    callBackResponse.fail("Unknown error: ${response.code()}")
                }
            }
        }

    }catch (e: Exception) {
        withContext(Dispatchers.Main) { e.printStackTrace()
            // e.message.toString() gives the text "null" when the exception carries no message.
            callBackResponse.fail(e.message.toString())
        }
    }

}
