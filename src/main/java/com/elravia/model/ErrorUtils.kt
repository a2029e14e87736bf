/*
 * Turns a failed Retrofit response into an APIError using the body converter of retrofitInstance2.
 */
package com.elravia.model

import com.elravia.config.RetrofitFactory
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

class ErrorUtils {


    /**
     * Callers must pass a response that has an error body, because errorBody() is force-unwrapped;
     * a null conversion result or an IOException both yield a fresh APIError().
     */
    fun parseError(response: Response<*>): APIError {
        val converter: Converter<ResponseBody, APIError> = RetrofitFactory.retrofitInstance2
            .responseBodyConverter(APIError::class.java, arrayOfNulls<Annotation>(0))
        val error: APIError
        try {
            error = converter.convert(response.errorBody()!!) ?: APIError()
        } catch (e: IOException) {
            return APIError()
        }
        return error
    }

}
