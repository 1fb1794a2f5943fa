/*
 * Wraps a list of LanguagesModel code and name pairs.
 */
package com.seldatro.english.grammar.models

data class PromptLanguages(
    val codes: List<LanguagesModel>)
