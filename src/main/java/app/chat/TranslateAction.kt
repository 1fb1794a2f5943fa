/*
 * Click action that starts a translation unless one is already loading. Empty input only shows a
 * toast; otherwise it reports use, may show an ad and calls translate.
 */
package app.chat

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel
import viewmodels.TranslatorViewModel

class TranslateAction(
    private val viewModel: TranslatorViewModel,
    private val context: Context,
    private val mainViewModel: MainViewModel,
    private val isPremium: Boolean,
    private val activity: AppCompatActivity,
    private val navController: androidx.navigation.NavController,
) : () -> Unit {

    override fun invoke() {
        // While loading, the whole click is ignored, including the isEditing reset below.
        if (!viewModel.isLoading.value) {
            if (viewModel.inputText.value.length == 0) {
                Toast.makeText(context, R.string.translate_empty_input, Toast.LENGTH_SHORT).show()
            } else {
                com.zipoapps.premiumhelper.d_2.a().q("translator_used")
                mainViewModel.maybeShowAd(isPremium, activity)
                viewModel.translate(null, navController)
            }
            // Editing ends on every accepted click, whether the input was empty or sent.
            viewModel.isEditing.value = false
        }
    }
}
