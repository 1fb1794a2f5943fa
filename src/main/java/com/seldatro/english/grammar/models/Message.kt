/*
 * Holds one chat entry whose text can be reassigned later while isUser stays fixed.
 */
package com.seldatro.english.grammar.models

data class Message(
    var text: String,
    val isUser: Boolean
)
