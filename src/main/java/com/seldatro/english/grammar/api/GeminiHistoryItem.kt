/*
 * Pairs an id with a message, and either may be null.
 */
package com.seldatro.english.grammar.api

data class GeminiHistoryItem(
    val id: String?,
    val message: String?
)
