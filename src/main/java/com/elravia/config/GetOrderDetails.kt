/*
 * Fetches one order's details by passing the token, API name and order id to the GetData service,
 * then reports the result to the callback on the main thread. The network call runs on the
 * caller's dispatcher, and only the result handling moves to Dispatchers.Main. The progress bar is
 * hidden on every path (success, HTTP error or thrown exception) before the callback fires.
 */
package com.elravia.config

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getOrderDetailsTask(token: String, apiname: String, oid: String, progressBar: CustomProgressBar, callBackResponse: MCallBackResponse){
    try {

        val service = RetrofitFactory
            .getRetrofitInstance2()
            .create(GetData::class.java)

        val apiResponse = service.getOrderDetails(token,apiname,oid)

        // execute() blocks until the reply arrives, and network or conversion exceptions land in
        // the catch below.
        val response = apiResponse.execute()

        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            if (response.code() == 200) {
                if (response.isSuccessful && response.body() != null) {
                    callBackResponse.success( "strresponse", "${response.body()}",response.code())

                } else {
                    val error = response.body()
                    callBackResponse.fail("$error")
                }

            } else {
                if (response.errorBody() != null) {
                    var error = ErrorUtils().parseError(response)
                    callBackResponse.fail("${error!!.message()}")
                } else {
                    callBackResponse.fail("Unknown error: ${response.code()}")

                }

            }
        }

    }catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail("${e.message}")
        }
    }

}
