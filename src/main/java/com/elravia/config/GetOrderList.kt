/*
 * Fetches the order list for a single day, following the same flow as the order-details task: a
 * synchronous Retrofit call on the caller's dispatcher, then a switch to Dispatchers.Main to hide
 * the progress bar and report success or failure.
 */
package com.elravia.config

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getOrderListTask(token: String, date: String, api: String, progressBar: CustomProgressBar, callBackResponse: MCallBackResponse){
    try {

        val service = RetrofitFactory
            .getRetrofitInstance2()
            .create(GetData::class.java)

        // The same date is sent as both range start and range end
        val apiResponse = service.getOrderList(token,date,date,api)

        val response = apiResponse.execute()

        withContext(Dispatchers.Main) {

            progressBar.hideProgress()

            // Any other status, including other 2xx codes, takes the error branch. For example, a
            // 204 has no error body and is reported as "Unknown error: 204".
            if (response.code() == 200) {
                if (response.isSuccessful && response.body() != null) {
                    callBackResponse.success( "strresponse", "${response.body()}",response.code())

                } else {
                    val error = response.body()
                    callBackResponse.fail("$error")

                }

            } else {
                // ErrorUtils parses the error body, and only its message is forwarded to the
                // callback.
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
