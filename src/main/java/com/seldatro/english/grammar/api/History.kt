/*
 * Request body for RestInterface: the conversation turns, an optional language and a premium flag.
 */
package com.seldatro.english.grammar.api

data class History(
    val history: Array<HistoryItem>,
    val lang: String?,
    val isPremium: Boolean
)
