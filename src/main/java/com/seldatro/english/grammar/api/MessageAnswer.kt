/*
 * A chat reply holding a code and a message, either of which may be null.
 */
package com.seldatro.english.grammar.api

import com.google.gson.annotations.SerializedName

data class MessageAnswer(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("msg")
    val msg: String?
)
