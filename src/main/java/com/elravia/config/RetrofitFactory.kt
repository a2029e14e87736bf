/*
 * Builds the Retrofit instance the API calls use: an OkHttpClient with 120-second timeouts, and a
 * base URL joined from two Constant values. Each access to retrofitInstance2 builds a new client
 * and a new Retrofit.
 */
package com.elravia.config

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitFactory {

    val retrofitInstance2: Retrofit
        /**
         * The JvmName keeps this getter from clashing with getRetrofitInstance2 on the JVM.
         */
        @JvmName("retrofitInstance2") get() = getRetrofitInstance2()

    fun getRetrofitInstance2(): Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(
            Interceptor { chain: Interceptor.Chain ->
                val original: Request = chain.request()
                val requestBuilder: Request.Builder = original.newBuilder()
                val request: Request = requestBuilder.build()
                chain.proceed(request)
            }).readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS).build()

        // Retrofit rejects a base URL that does not end in "/". Scalars is tried first but handles
        // only strings and primitives, so JsonObject bodies go to Gson.
        return Retrofit.Builder().baseUrl(Constant.mainBase_URL + Constant.API_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()
    }

}
