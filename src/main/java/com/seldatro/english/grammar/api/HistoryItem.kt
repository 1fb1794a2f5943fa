/*
 * One conversation turn, with the role "user" or "assistant" and its text. The extra constructors
 * derive the role from a user flag.
 */
package com.seldatro.english.grammar.api

import com.google.gson.annotations.Expose

data class HistoryItem(
    @Expose
    val role: String,
    @Expose
    val content: String
) {
    constructor(messageData: MessageData) : this(
        if (messageData.isUser) "user" else "assistant",
        messageData.text
    )

    constructor(isUser: Boolean, content: String) : this(
        if (isUser) "user" else "assistant",
        content
    )
}
