/*
 * Holds two reassignable, non-null text fields named telegram and whatsapp.
 */
package com.seldatro.english.grammar.models

data class SupportURL(
    var telegram: String,
    var whatsapp: String
)
