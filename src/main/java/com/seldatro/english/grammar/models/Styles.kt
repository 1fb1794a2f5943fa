/*
 * Builds the list once, when Styles is first used; each entry carries a request code, a display
 * label and an index.
 */
package com.seldatro.english.grammar.models

/**
 * The paraphrase styles offered as chips on the writer tab; index is the position in the list and
 * code is what the paraphrase request sends.
 */
object Styles {
    val styles = listOf(
        Style("standard", "Standard", 0),
        Style("formal", "Formal", 1),
        Style("casual", "Casual", 2),
        Style("academic", "Academic", 3),
        Style("creative", "Creative", 4)
    )
}
