/*
 * Loads the products of one package, given a token and a package id, and reports the outcome to an
 * MCallBackResponse on the main thread. It follows the same path as the package list fetch: a
 * blocking call, then the progress bar is hidden, then success with the JSON text or fail with the
 * server's or the exception's message.
 */
package com.elravia.config

import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getPackageProductsTask(
    token: String,
    packid: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse
) {
    try {
        val call = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
            .getPackageProducts(token, packid)
        val response = call.execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            if (response.isSuccessful) {
                if (response.body() != null) {
                    val jsonObject = response.body()!!
                    // A missing "success" field makes this throw, and the outer catch turns that
                    // into fail with the exception's message.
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
                }
            } else {
                // The server's message, so a 401's "Authentication failed" takes the caller back
                // to Login.
                callBackResponse.fail(ErrorUtils().parseError(response).message() ?: "Unknown Error")
            }
        }
    } catch (e: Exception) {
        // Network errors, parsing errors and exceptions thrown by the callbacks all end here.
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            callBackResponse.fail(e.message?: "Unknown Error")
        }
    }
}
