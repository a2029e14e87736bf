package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response

fun transferAmountResponse(
    progressBar: CustomProgressBar,
    response: Ref.ObjectRef<Response<JsonObject>>,
    callBackResponse: MCallBackResponse,
) {
    // The progress bar is hidden first, so every outcome leaves it hidden.
    progressBar.hideProgress()



    if (response.element!!.isSuccessful && response.element!!.body() != null) {
        val responseBody = response.element!!.body()!!
        // A body without a boolean success field throws here, and nothing in this function catches
        // it.
        val success = responseBody.get("success").asBoolean

        if (success) {
            callBackResponse.success("strresponse", responseBody.toString(), response.element!!.code())
        } else {
            val message = responseBody.get("message").asString
            callBackResponse.fail(message)
        }
    } else {
        // Handle other Http error codes or unexpected state
        callBackResponse.fail("Unknown error: ${response.element!!.code()}")
    }
}
