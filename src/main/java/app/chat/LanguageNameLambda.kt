/*
 * Wraps a translation language in a composable lambda that shows its name as plain text.
 */
package app.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.seldatro.english.grammar.models.TranslateLanguage

internal fun languageNameLambda(
  language: TranslateLanguage,
): @Composable () -> Unit = {
  Text(language.name)
}
