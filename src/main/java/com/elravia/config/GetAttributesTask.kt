/*
 * Fetches attributes for a token through a blocking Retrofit call and reports the result to an
 * MCallBackResponse. The request runs on whatever dispatcher calls this suspend function, and only
 * the callback delivery is moved to Dispatchers.Main.
 */
package com.elravia.config

import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAttributesTask(token: String, callBackResponse: MCallBackResponse) {
    try {
        // execute() blocks the calling thread until the response arrives.
        val response = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java).getAttributes(token).execute()

        withContext(Dispatchers.Main) {
            if (response.code() == 200) {
                // With code 200, isSuccessful is already true, so only a null body reaches fail
                // here, which then receives the text "null".
                if (!response.isSuccessful || response.body() == null) {
                    callBackResponse.fail(response.body().toString())
                } else {
                    callBackResponse.success("strresponse", response.body().toString(), response.code())
                }
            } else {
                val errorBody = response.errorBody() // This could be null
                if (errorBody != null) {
                    val error = ErrorUtils().parseError(response)!!.message()
                    callBackResponse.fail(error.toString())
                } else {
                    // No error body: report the HTTP status code instead
                    callBackResponse.fail("Unknown error: ${response.code()}")
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            // e.message may be null, in which case the callback gets the string "null".
            callBackResponse.fail(e.message.toString())
        }
    }
}
