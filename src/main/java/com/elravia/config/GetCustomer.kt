/*
 * Fetches the customer record for a token through the GetData service, then reports the result to
 * an MCallBackResponse on the main thread. call.execute() blocks whichever thread calls this
 * suspend function, so callers must start it off the main thread. Only the callbacks move to
 * Dispatchers.Main.
 */
package com.elravia.config

import com.google.gson.JsonObject
import com.elravia.interface_.MCallBackResponse
import com.elravia.model.APIError
import com.elravia.model.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

suspend fun getCustomerTask(token: String, callBackResponse: MCallBackResponse)
{
    try
    {
        val apiInterface =
            RetrofitFactory.getRetrofitInstance2().create(GetData::class.java)

        val call: Call<JsonObject> = apiInterface.getCustomer(token)
        val response = call.execute()  // This is a blocking call
        withContext(Dispatchers.Main) {

            // A 200 response with a null body falls to the inner else, where fail receives the
            // text "null".
            if(response.code() == 200 ){
                if (response.isSuccessful&& response.body()!=null)
                {
                    callBackResponse.success("strresponse",response.body().toString(),response.code())
                }
                else {
                    callBackResponse.fail(response.body().toString());
                }
            }else {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    val errorUtils = ErrorUtils()
                    // Non-200 responses that carry an error body go through ErrorUtils, and the
                    // parsed server message is passed to fail.
                    val error: APIError? = errorUtils.parseError(response!!)
                    callBackResponse.fail(error!!.message().toString());
                } else {
                    callBackResponse.fail("Unknown error: ${response.code()}")
                }
            }

        }


    }catch (e:Exception)
    {
        withContext(Dispatchers.Main) {
            e.printStackTrace()
            callBackResponse.fail(e.message.toString());
        }
    }


}
