/*
 * Holds a fixed, read-only catalogue of translation targets, each pairing a language code with an
 * English display label. Kotlin builds the object, and so the list, once per process on first
 * access, and all callers share that one list.
 */
package com.seldatro.english.grammar.models

object TranslateLanguages {
    /**
     * Entries are sorted by display label, not by code, so the codes are out of order (zh-HK comes
     * before hr) and a lookup by code has to scan the list. Codes mix bare language subtags such
     * as de with region-qualified tags such as pt-BR, and no code repeats. listOf gives a
     * read-only list of 53 entries, so adding or reordering languages means editing this literal.
     */
    val languages = listOf(
        TranslateLanguage("af", "Afrikaans"),
        TranslateLanguage("am", "Amharic"),
        TranslateLanguage("ar", "Arabic"),
        TranslateLanguage("bg", "Bulgarian"),
        TranslateLanguage("ca", "Catalan"),
        TranslateLanguage("zh-HK", "Chinese (Hong Kong)"),
        TranslateLanguage("zh-CN", "Chinese (PRC)"),
        TranslateLanguage("zh-TW", "Chinese (Taiwan)"),
        TranslateLanguage("hr", "Croatian"),
        TranslateLanguage("cs", "Czech"),
        TranslateLanguage("da", "Danish"),
        TranslateLanguage("nl", "Dutch"),
        TranslateLanguage("en-GB", "English (UK)"),
        TranslateLanguage("en-US", "English (US)"),
        TranslateLanguage("et", "Estonian"),
        TranslateLanguage("fil", "Filipino"),
        TranslateLanguage("fi", "Finnish"),
        TranslateLanguage("fr-CA", "French (Canada)"),
        TranslateLanguage("fr-FR", "French (France)"),
        TranslateLanguage("de", "German"),
        TranslateLanguage("el", "Greek"),
        TranslateLanguage("he", "Hebrew"),
        TranslateLanguage("hi", "Hindi"),
        TranslateLanguage("hu", "Hungarian"),
        TranslateLanguage("is", "Icelandic"),
        TranslateLanguage("id", "Indonesian"),
        TranslateLanguage("it", "Italian"),
        TranslateLanguage("ja", "Japanese"),
        TranslateLanguage("ko", "Korean"),
        TranslateLanguage("la", "Latin"),
        TranslateLanguage("lv", "Latvian"),
        TranslateLanguage("lt", "Lithuanian"),
        TranslateLanguage("ms", "Malay"),
        TranslateLanguage("no", "Norwegian"),
        TranslateLanguage("pl", "Polish"),
        TranslateLanguage("pt-BR", "Portuguese (Brazil)"),
        TranslateLanguage("pt-PT", "Portuguese (Portugal)"),
        TranslateLanguage("pa", "Punjabi"),
        TranslateLanguage("ro", "Romanian"),
        TranslateLanguage("ru", "Russian"),
        TranslateLanguage("sr", "Serbian"),
        TranslateLanguage("sk", "Slovak"),
        TranslateLanguage("sl", "Slovenian"),
        TranslateLanguage("es-419", "Spanish (Latin America)"),
        TranslateLanguage("es-ES", "Spanish (Spain)"),
        TranslateLanguage("sw", "Swahili"),
        TranslateLanguage("sv", "Swedish"),
        TranslateLanguage("th", "Thai"),
        TranslateLanguage("tr", "Turkish"),
        TranslateLanguage("uk", "Ukrainian"),
        TranslateLanguage("ur", "Urdu"),
        TranslateLanguage("vi", "Vietnamese"),
        TranslateLanguage("zu", "Zulu")
    )
}
