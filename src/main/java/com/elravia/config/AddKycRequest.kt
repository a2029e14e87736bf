/*
 * Sends KYC details to the server and reports the outcome through MCallBackResponse. addKycTask
 * chooses either a multipart upload built with imagePart or a form-only request, then runs it
 * synchronously. On the main thread it then hides the progress bar. It calls success with the JSON
 * body text and HTTP code, or calls fail with the server's message or the request_failed string.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

internal suspend fun addKycTask(
    token: String,
    pan: String,
    aadhar: String,
    path1: String,
    path2: String,
    progressBar: CustomProgressBar,
    callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        // A new GetData service is created from getRetrofitInstance2 on every call.
        val service = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
        // The two images go as multipart parts with the numbers; without both, only the numbers
        // are sent as a form.
        val call: Call<JsonObject> = if (path1 == "" || path2 == "") service.addKyc2(token,pan,aadhar)
            else service.addKyc(token, imagePart("panimage", path1), imagePart("adharimage", path2),
                MultipartBody.Part.createFormData("pan_no", pan), MultipartBody.Part.createFormData("adhar_no", aadhar))
        // execute blocks the current thread until the server replies or an exception is thrown;
        // the catch below turns any exception into fail.
        val response: Response<JsonObject> = call.execute()
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            // A 2xx reply with an empty body still counts as a failure and is reported with the
            // HTTP status message.
            if (response.isSuccessful && response.body() != null) {
                val responseBody: JsonObject = response.body()!!
                callBackResponse.success("strresponse", responseBody.toString(), response.code())
            } else {
                callBackResponse.fail(response.message())
            }
        }
    } catch (e: Exception) {
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}

/**
 * The file at path as a multipart part named name, as the upload endpoints read it.
 */
internal fun imagePart(name: String, path: String): MultipartBody.Part {
    val file = File(path)
    return MultipartBody.Part.createFormData(name, file.name, RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file))
}
