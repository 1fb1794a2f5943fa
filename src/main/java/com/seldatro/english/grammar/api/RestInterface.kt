/*
 * Declares POST calls to the same base URL that GeminiInterface uses. Three methods share the
 * "echo" path. They differ in reply type, or in sending a form-encoded prompt field instead of a
 * JSON History.
 */
package com.seldatro.english.grammar.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RestInterface {
    @POST("fix-explain")
    fun detailedAnswer(@Body d: History): Call<DetailedAnswer>

    @POST("echo")
    fun echoHistory(@Body d: History): Call<DetailedAnswer>

    @POST("echo")
    fun echoHistoryChat(@Body d: History): Call<MessageAnswer>

    @POST("echo")
    @FormUrlEncoded
    fun echoPrompt(@Field("prompt") d: String): Call<DetailedAnswer>

    @POST("chat")
    fun historyRequest(@Body d: History): Call<MessageAnswer>
}
