package app.chat

import android.os.Bundle
import com.seldatro.english.grammar.MyApp
import com.seldatro.english.grammar.models.TranslateLanguage
import viewmodels.TranslatorViewModel

class SetLanguageAction(
    private val viewModel: TranslatorViewModel,
    private val language: TranslateLanguage,
    private val progressState: d0.k0_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.targetLanguage.value = language
        viewModel.targetLanguageName.value = language.name
        progressState.value = false
        val bundle = Bundle()
        // Logging is skipped when firebaseAnalytics is null; the event carries an empty bundle.
        MyApp.firebaseAnalytics?.a(bundle, "lang_selected_to")
    }
}
