/*
 * Carries one writing request: a premium flag, required message text, and history that defaults to
 * an empty array.
 */
package com.seldatro.english.grammar.api

data class WriteRequestData (
    val isPremium: Boolean, val msg: String, val history: Array<GeminiHistoryItem> = arrayOf()
)
