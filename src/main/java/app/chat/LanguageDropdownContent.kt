/*
 * Builds a dropdown menu body with one item for each entry in TranslateLanguages.languages, in
 * list order. Each item takes its text from languageNameLambda, and tapping it runs
 * SetLanguageAction, which updates the view model and closes the menu through the shared expanded
 * state.
 */
package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seldatro.english.grammar.models.TranslateLanguages
import viewmodels.TranslatorViewModel

class LanguageDropdownContent(
    private val viewModel: TranslatorViewModel,
    private val expanded: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
            for (language in TranslateLanguages.languages) {
                DropdownMenuItem(
                    languageNameLambda(language),
                    SetLanguageAction(viewModel, language, expanded),
                )
            }
    }
}
