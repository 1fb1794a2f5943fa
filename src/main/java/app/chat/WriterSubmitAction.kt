/*
 * Submit handler for the writer screen: it ignores taps while loading, shows a toast when the text
 * is empty, and otherwise dispatches on writerState.mode. Each known mode passes an event name to
 * d_2.a().q, reports feature use to the main view model, then calls write, paraphrase or summarize
 * on the writer view model. After any non-empty submit, editing is switched off and a coroutine
 * scrolls the list to its end.
 */
package app.chat

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavController
import com.seldatro.english.grammar.R
import com.seldatro.english.grammar.models.Style
import com.zipoapps.premiumhelper.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodels.MainViewModel
import viewmodels.WriterViewModel

class WriterSubmitAction(
    private val writerState: WriterViewModel,
    private val context: Context,
    private val mainViewModel: MainViewModel,
    private val isPremium: Boolean,
    private val activity: AppCompatActivity,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val styles: List<Style>,
    private val scrollState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // A tap while isLoading is true does nothing at all, not even the empty-text toast.
        if (writerState.isLoading.value) {
            return
        }

        if (writerState.text.isEmpty()) {
            Toast.makeText(
                context,
                R.string.please_enter_some_text_to_begin_writing,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Mode 0 writes, 1 paraphrases, 2 summarizes; any other value only logs, yet editing
            // still ends and the list still scrolls below.
            if (writerState.mode == 0) {
                d_2.a().q("writer_used")
                mainViewModel.onFeatureUsed(isPremium, activity)
                writerState.write(null, navController)
            } else if (writerState.mode == 1) {
                d_2.a().q("paraphrase_used")
                mainViewModel.onFeatureUsed(isPremium, activity)
                writerState.paraphrase(
                    null,
                    styles[writerState.selectedStyle.value].code,
                    navController,
                )
            } else if (writerState.mode == 2) {
                d_2.a().q("summarize_used")
                mainViewModel.onFeatureUsed(isPremium, activity)
                writerState.summarize(null, navController)
            } else {
                Log.d("TAG", "YazarCompose: ")
            }

            // This and the scroll run as soon as the mode call returns.
            writerState.isEditing.value = false
            scope.launch {
                WriterScrollEffect(scrollState).run()
            }
        }
    }
}
