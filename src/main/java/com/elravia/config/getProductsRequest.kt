/*
 * Runs the products request synchronously in the current coroutine context, then switches to the
 * main thread to hand the result to handleProductsResponse, or any exception to
 * handleProductsFailure.
 */
package com.elravia.config

import android.content.Context
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getProductsTask(
    apiname: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    applicationContext: Context
) {
    try {
        // execute() blocks the current thread until the server answers, and network errors surface
        // as exceptions caught below.
        val response =
            RetrofitFactory.retrofitInstance2
                .create(GetData::class.java)
                .getProducts(apiname)
                .execute()
        withContext(Dispatchers.Main) {
            handleProductsResponse(
                progressBar,
                response,
                callBackResponse,
                applicationContext
            )
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            handleProductsFailure(e, callBackResponse, applicationContext)
        }
    }
}
