/*
 * Declares four POST endpoints relative to the client's base URL. Each sends its request object as
 * the body and returns a Call that yields a GeminiAnswer.
 */
package com.seldatro.english.grammar.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GeminiInterface {
    @POST("write")
    fun write(@Body d: WriteRequestData): Call<GeminiAnswer>

    @POST("translate")
    fun translate(@Body d: TranslateRequestData): Call<GeminiAnswer>

    @POST("paraphrase")
    fun paraphrase(@Body d: ParaphraseRequestData): Call<GeminiAnswer>

    @POST("summarize")
    fun summarize(@Body d: SummariseRequestData): Call<GeminiAnswer>
}
