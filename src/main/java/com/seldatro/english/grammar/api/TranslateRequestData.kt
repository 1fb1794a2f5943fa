/*
 * Carries one translation request: a premium flag, optional device, source and target language
 * names and codes, the message text, and prior history, which defaults to empty.
 */
package com.seldatro.english.grammar.api

data class TranslateRequestData (val isPremium: Boolean,val deviceLangName: String?,val source_name: String?,val target_name: String?,
                                 val deviceLangCode: String?, val sourceCode: String?,val targetCode: String?,val msg: String?, val history: Array<GeminiHistoryItem> = arrayOf())
