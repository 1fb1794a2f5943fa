/*
 * Click action for a language menu item: sets the target language and its name, closes the menu,
 * then logs a selection event.
 */
package app.chat

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.seldatro.english.grammar.MyApp
import com.seldatro.english.grammar.models.TranslateLanguage
import viewmodels.TranslatorViewModel

class SetLanguageAction(
    private val viewModel: TranslatorViewModel,
    private val language: TranslateLanguage,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.targetLanguage.value = language
        viewModel.targetLanguageName.value = language.name
        expanded.value = false
        val bundle = Bundle()
        // The bundle is empty, and a null firebaseAnalytics skips the log.
        MyApp.firebaseAnalytics?.logEvent("lang_selected_to", bundle)
    }
}
