/*
 * Body for the summarize endpoint, holding only the text.
 */
package com.seldatro.english.grammar.api

data class SummariseRequestData(
    val msg: String
)
