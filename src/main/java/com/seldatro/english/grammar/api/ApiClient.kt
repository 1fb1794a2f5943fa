/*
 * Builds one Retrofit instance on first use and creates both service interfaces from it, so they
 * share the base URL, Gson conversion, timeouts and HTTP client. Every request passes through an
 * interceptor that sets the "key" header before it is sent.
 */
package com.seldatro.english.grammar.api

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private const val BASE_URL = "https://api.service.example/"

    /**
     * Because this is lazy, nothing is built until gemini or rest is first read. The base URL
     * property is read only then, so it must be set before that first read.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            // The setting api.base.url points the app at another server (the stand-in in stubs/).
            .baseUrl(System.getProperty("api.base.url", BASE_URL)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(Interceptor { chain ->
                        val builder = chain.request().newBuilder()
                        builder.header("key", "YOUR_API_KEY")
                        chain.proceed(builder.build())
                    })
                    .build()
            )
            .build()
    }

    val gemini: GeminiInterface by lazy {
        retrofit.create(GeminiInterface::class.java)
    }

    val rest: RestInterface by lazy {
        retrofit.create(RestInterface::class.java)
    }
}
