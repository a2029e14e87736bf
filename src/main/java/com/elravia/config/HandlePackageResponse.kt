/*
 * Turns a JSON reply into a callback. It reads the "success" flag and passes either the whole JSON
 * text or the "message" field.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import retrofit2.Response

suspend fun handlePackageResponse(response: Response<JsonObject>, progressBar: CustomProgressBar, callBackResponse: MCallBackResponse){
    // An unsuccessful or empty response falls through with no callback and leaves the progress bar
    // as it is.
    if (response.isSuccessful && response.body() != null){
        progressBar.hideProgress()
        val responseBody = response.body() as JsonObject
        val status = responseBody["success"].asBoolean
        if (status){
            callBackResponse.success("strresponse", responseBody.toString(),response.code())
        }else{
            val message = responseBody["message"].asString
            callBackResponse.fail(message!!)
        }
    }
}
