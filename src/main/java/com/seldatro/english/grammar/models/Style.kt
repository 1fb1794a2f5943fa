/*
 * Describes a style by code, name and integer index, kept from shrinking by @Keep.
 */
package com.seldatro.english.grammar.models

import androidx.annotation.Keep

@Keep
data class Style(
    val code: String,
    val name: String,
    val index: Int
)
