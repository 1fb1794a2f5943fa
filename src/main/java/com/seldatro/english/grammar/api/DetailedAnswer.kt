/*
 * Carries a reply with a correction and its explanation, and can be built from a GeminiAnswer with
 * an empty explanation.
 */
package com.seldatro.english.grammar.api

import com.google.gson.annotations.SerializedName

data class DetailedAnswer(
    @SerializedName("code")
    val code: Int = 200,

    @SerializedName("fix")
    val fix: String = "",

    @SerializedName("explain")
    val explain: String = ""
) {
    /**
     * Joins with a newline and then trims, so fix "A" with explain "" gives just "A".
     */
    fun fullAnswer(): String = "$fix\n$explain".trim()

    companion object {
        fun from(geminiAnswer: GeminiAnswer): DetailedAnswer {
            return DetailedAnswer(
                code = geminiAnswer.code,
                fix = geminiAnswer.msg,
                explain = ""
            )
        }
    }
}
