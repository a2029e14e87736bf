/*
 * Submits a transfer request through the Retrofit service from RetrofitFactory and reports the
 * outcome to an MCallBackResponse. With an empty path the fields go as plain parameters; otherwise
 * the receipt file and each field are sent as multipart parts. The call blocks until the response
 * arrives, then the main dispatcher hides the progress bar and invokes the callback.
 */
package com.elravia.config

import android.content.Context
import com.google.gson.JsonObject
import com.elravia.R
import com.elravia.helperclass.CustomProgressBar
import com.elravia.interface_.MCallBackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Response

internal suspend fun transferAmountTask(
    path: String, token: String, ptype: String,amount:String,refno: String,tdate:String,
    remarks:String,progressBar: CustomProgressBar, callBackResponse: MCallBackResponse,
    context: Context
) {
    try {
        var response: Response<JsonObject>
        // Only an exactly empty path skips the upload, so a path of just a space still takes the
        // multipart branch.
        if(path==""){
            response= RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
                .transferAmount1(token, ptype,amount,refno,tdate,remarks).execute()
        }else {
            // A receipt file is attached, so the request is sent as multipart form data
            // The part name and the form field names below must match what the endpoint reads.
            val partimages = imagePart("receipt", path)
            val pay_mode= MultipartBody.Part.createFormData("paymenttype", ptype)
            val amt= MultipartBody.Part.createFormData("amount", amount)
            val ref_no= MultipartBody.Part.createFormData("ref_no", refno)
            val trans_date= MultipartBody.Part.createFormData("reqdate", tdate)
            val rmk= MultipartBody.Part.createFormData("message", remarks)
            response = RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)
                .transferAmount(token, partimages,pay_mode,amt,ref_no,trans_date,rmk).execute()
        }
        // Hiding the progress bar and running callbacks that may touch views must happen on the
        // main thread, hence the switch.
        withContext(Dispatchers.Main) {
            progressBar.hideProgress()
            // A 2xx code with a null body is still reported as a failure; on success the body goes
            // on as its JSON text with the HTTP code.
            if (response.isSuccessful && response.body() != null) {
                val jsonObject: JsonObject = response.body()!!
                callBackResponse.success("strresponse", jsonObject.toString(), response.code())
            } else {
                callBackResponse.fail(context.resources.getString(R.string.invaild_user_pass))
            }
        }
    } catch (e: Exception) {
        // Any exception from building parts, executing the call or reading the body lands here,
        // and the caller gets request_failed instead of the response.
        progressBar.hideProgress()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail(context.resources.getString(R.string.request_failed))
        }
    }
}
