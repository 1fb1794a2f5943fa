/*
 * Body for the paraphrase endpoint: the text and a style, both mutable.
 */
package com.seldatro.english.grammar.api

data class ParaphraseRequestData(
    var msg: String,
    var style: String
)
