/*
 * Builds a language entry whose visibleName is worked out once, in init, from the code, and which
 * toString returns.
 */
package com.seldatro.english.grammar.models

import java.util.Locale

class TranslateLanguage(
    val code: String,
    val name: String
) {
    var visibleName = ""

    init {
        visibleName = getLanguageDisplayName(code)
    }

    private fun getLanguageDisplayName(code: String): String {
        // "pt-BR" splits into language "pt" and country "BR"; any part after the second is
        // ignored.
        val languageAndCountry = code.split("-")
        val locale = if (languageAndCountry.size > 1) {
            Locale(languageAndCountry[0], languageAndCountry[1])
        } else {
            // A code with no hyphen becomes a language-only Locale.
            Locale(code)
        }
        // The name is written in the default locale at construction time, so later locale changes
        // do not update it.
        return locale.getDisplayName(Locale.getDefault())
    }

    override fun toString(): String {
        return visibleName
    }
}
