/*
 * A message text flagged as sent by the user or not; HistoryItem maps it to a role.
 */
package com.seldatro.english.grammar.api

data class MessageData(
    val isUser: Boolean,
    val text: String
)
