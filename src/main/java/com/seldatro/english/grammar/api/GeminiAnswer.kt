/*
 * Reply from the GeminiInterface endpoints: a status code and a message text.
 */
package com.seldatro.english.grammar.api

import com.google.gson.annotations.SerializedName

data class GeminiAnswer(
    @SerializedName("code")
    val code: Int = 200,

    @SerializedName("msg")
    val msg: String = ""
)
