/*
 * Pairs a language code with its name.
 */
package com.seldatro.english.grammar.models

import androidx.annotation.Keep

@Keep
data class LanguagesModel(
    val code: String,
    val name: String
)
