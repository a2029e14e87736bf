package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each call builds a fresh GetData client from retrofitInstance2 and reports its result only
 * through the MCallBackResponse it is given.
 */
object UtilMethods {

    suspend fun deteltRecord(
        tiken: String,
        id: String,
        progressBar: CustomProgressBar,
        callBackResponse: MCallBackResponse
    ) {
        try {

            val apiInterface = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
            // execute() blocks the current thread until the HTTP call finishes, so callers must
            // run these functions off the main thread.
            val response =
                apiInterface.deteltRecord(token = tiken, id = id).execute()

            // Service handles the response, including hiding progressBar, on the main thread.
            withContext(Main){
                Service.deteltRecordResponse(progressBar, response, callBackResponse)

            }

        } catch (e: Exception) {
            progressBar.hideProgress()
            withContext(Main){
                Service.deteltRecordError(e, callBackResponse)

            }

        }
    }

    suspend fun doBookings(
        token: String,
        customer_id: String,
        order_date: String,
        items: String,
        progressBar: CustomProgressBar,
        callBackResponse: MCallBackResponse,
        context: Context
    ) {
        try {

            val apiInterface = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
            val response: Response<JsonObject> = apiInterface.doBookings(
                token = token,
                customer_id = customer_id,
                order_date = order_date,
                items = items

            ).execute()

            withContext(Main){
                progressBar.hideProgress()
                // Any non-2xx status or empty body gets the same invaild_user_pass message,
                // whatever the code was.
                if (response.isSuccessful && response.body() != null) {
                    val responseBody = response.body() as JsonObject
                    // On success the raw JSON text and HTTP status code are passed on, tagged
                    // "strresponse".
                    callBackResponse.success("strresponse", responseBody.toString(), response.code())
                } else {
                    callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
                }

            }

        } catch (e: Exception) {
            // Network or parsing exceptions end here, so the caller always gets exactly one
            // success or fail.
            progressBar.hideProgress()
            withContext(Main){
                e.printStackTrace()
                callBackResponse.fail(context.resources.getString(R.string.request_failed))

            }

        }
    }

    /**
     * Same flow as doBookings, but for the doOrder endpoint.
     */
    suspend fun doOrder(
        token: String,
        apiname: String,
        shipid: String,
        payments: String,
        progressBar: CustomProgressBar,
        callBackResponse: MCallBackResponse,
        context: Context
    ) {
        try {

            val apiInterface = RetrofitFactory.retrofitInstance2.create(GetData::class.java)
            val response: Response<JsonObject> = apiInterface.doOrder(
                token = token,
                apiname = apiname,
                shipid = shipid,
                payments = payments

            ).execute()

            withContext(Main){
                progressBar.hideProgress()
                if (response.isSuccessful && response.body() != null) {
                    val responseBody = response.body() as JsonObject
                    callBackResponse.success("strresponse", responseBody.toString(), response.code())
                } else {
                    callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
                }

            }

        } catch (e: Exception) {
            progressBar.hideProgress()
            withContext(Main){
                e.printStackTrace()
                callBackResponse.fail(context.resources.getString(R.string.request_failed))

            }

        }
    }


}
