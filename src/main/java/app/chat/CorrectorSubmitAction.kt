/*
 * Click handler for the corrector's check. When no check is running, it either warns about empty
 * input or logs a usage event, calls maybeShowAd with the premium flag and asks CorrectorViewModel
 * to check. A click while isChecking is true does nothing.
 */
package app.chat

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.seldatro.english.grammar.R
import viewmodels.CorrectorViewModel
import viewmodels.MainViewModel

class CorrectorSubmitAction(
    private val correctorViewModel: CorrectorViewModel,
    private val context: Context,
    private val mainViewModel: MainViewModel,
    private val hasPremium: Boolean,
    private val activity: AppCompatActivity,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        if (!correctorViewModel.isChecking.value) {
            // An empty input shows a toast and skips the event, the ad and the check.
            if (correctorViewModel.inputText.value.isEmpty()) {
                Toast.makeText(
                    context,
                    R.string.aix_fill_required_field,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The event is logged only for a non-empty input.
                com.zipoapps.premiumhelper.d_2.a().q("corrector_used")
                mainViewModel.maybeShowAd(hasPremium, activity)
                // The first argument to check is null, and the nav controller is passed along with
                // it.
                correctorViewModel.check(null, navController)
            }
            // isBusy is cleared after both branches, including the empty-input toast, but it is
            // left untouched when a check was already running.
            correctorViewModel.isBusy.value = false
        }
    }
}
