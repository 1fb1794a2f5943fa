/*
 * Restores the saved language pair from preferences into the translator view model. It reads two
 * integer preferences once each and falls back to 18 and 13 when a read yields null. Only if both
 * indices fall inside TranslateLanguages.languages does it set the language values and then their
 * visible names. Otherwise it logs the indices and leaves the view model unchanged, and any
 * exception is swallowed.
 */
package viewmodels

import android.util.Log
import app.AppGlobals
import com.seldatro.english.grammar.models.TranslateLanguages
import kotlinx.coroutines.flow.first
import preferences.PreferenceStore

class TranslateLastUsedLanguagesAction(private val viewModel: TranslatorViewModel) {

    suspend fun run() {
                    try {
                        // first() suspends until the preference flow emits once, then stops
                        // collecting, so each call reads a single value.
                        val firstLang = PreferenceStore.readInt(AppGlobals.context(), 18, "firstLanguage").first()
                        val secondLang = PreferenceStore.readInt(AppGlobals.context(), 13, "secondLanguage").first()


                        // A null read uses the same fallback, so a missing firstLanguage gives
                        // index 18.
                        val firstIndex = firstLang ?: 18
                        val secondIndex = secondLang ?: 13


                        // Both indices must be valid, or neither language changes. For example,
                        // first 18 with second 500 only logs.
                        if (firstIndex in TranslateLanguages.languages.indices && secondIndex in TranslateLanguages.languages.indices) {
                            viewModel.firstLanguage.value =
                                TranslateLanguages.languages[firstIndex]
                            viewModel.secondLanguage.value =
                                TranslateLanguages.languages[secondIndex]

                            // The visible names are read from the language models only after both
                            // languages have been assigned.
                            viewModel.firstLanguageName.value =
                                viewModel.firstLanguageModel().visibleName
                            viewModel.secondLanguageName.value =
                                viewModel.secondLanguageModel().visibleName
                        } else {
                            Log.e(
                                "TranslateViewModel",
                                "Invalid language indices: $firstIndex, $secondIndex"
                            )
                        }
                    } catch (e: Exception) {
                        // Failures while reading the stored languages are ignored
                    }
                }
            }
