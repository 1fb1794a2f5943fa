/*
 * Keeps the grammar-check screen's state in Compose states and runs each check in viewModelScope.
 * Within one coroutine, check() stages the server's fix and explanation in firstText and
 * secondText, stores the check, reloads the history and starts ProcessStringCoroutine for the
 * reveal. showCorrector shows a stored check by splitting its saved answer, with no request.
 * Several properties are getters over a single state, so writing either name writes the same
 * value.
 */
package viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.seldatro.english.grammar.api.ApiClient
import com.seldatro.english.grammar.api.History
import com.seldatro.english.grammar.api.HistoryItem
import com.seldatro.english.grammar.room.CorrectorItem
import com.seldatro.english.grammar.room.DatabaseRepository
import com.zipoapps.premiumhelper.d_2
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The grammar checker: sends the input to fix-explain, reveals the correction and its explanation
 * word by word and keeps each check in the corrector history.
 */
class CorrectorViewModel(private val repository: DatabaseRepository) : ViewModel() {

    /** The text to check. */
    val inputText: MutableState<String> = mutableStateOf("")

    /** True from the request until the reveal ends; isChecking is the same flag. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isChecking: State<Boolean> get() = isLoading

    val isBusy: MutableState<Boolean> = mutableStateOf(false)

    /** The fix and the explanation as they came, staged for the reveal. */
    val firstText: MutableState<String?> = mutableStateOf(null)
    val secondText: MutableState<String?> = mutableStateOf(null)

    /** The fix and the explanation as revealed so far; correction and correctionDetails are the same values. */
    val firstResult: MutableState<String?> = mutableStateOf(null)
    val secondResult: MutableState<String?> = mutableStateOf(null)
    val correction: MutableState<String?> get() = firstResult
    val correctionDetails: MutableState<String?> get() = secondResult

    /** True while the words are revealed; isFullScreen is the same flag, autoScroll its value. */
    val isProcessing: MutableState<Boolean> = mutableStateOf(false)
    val isFullScreen: State<Boolean> get() = isProcessing
    /**
     * Reading autoScroll inside composition reads isProcessing.value, so the caller still
     * recomposes when the flag changes.
     */
    val autoScroll: Boolean get() = isProcessing.value

    /** isSearchActive is the same flag. */
    val showAlert: MutableState<Boolean> = mutableStateOf(false)
    val isSearchActive: State<Boolean> get() = showAlert

    /** Whether the result card shows. */
    val showResult: MutableState<Boolean> = mutableStateOf(false)

    /** The label next to the "previously" dropdown. */
    val title: MutableState<String> = mutableStateOf("")

    /** The format argument of the label under the explanation. */
    val resultLabel: MutableState<String> = mutableStateOf("")

    /** The checks made so far, for the "previously" dropdown. */
    private val correctors = mutableStateOf<List<CorrectorItem>>(emptyList())
    fun getCorrectors(): MutableState<List<CorrectorItem>> = correctors

    init {
        viewModelScope.launch {
            // Loads once per view model; until the load finishes, the list is empty.
            correctors.value = repository.getAllCorrectors()
        }
    }

    /**
     * Shows a stored check: its input back in the field and its answer in the result card. The
     * stored answer is the fix followed by the explanation, so the fix is as many lines as the
     * input and the rest is the explanation.
     */
    fun showCorrector(item: CorrectorItem) {
        val lines = item.response.lines()
        // trim() keeps a leading or trailing newline in the field from counting as a fix line, so
        // "a\nb\n" counts as 2.
        val fixLines = item.input.trim().lines().size
        inputText.value = item.input
        firstResult.value = lines.take(fixLines).joinToString("\n")
        // Example: input "He go.\nShe run." and answer "He goes.\nShe runs.\nUse -s." give the fix
        // "He goes.\nShe runs." and the explanation "Use -s."; an answer with fewer lines than the
        // input leaves the explanation empty.
        secondResult.value = lines.drop(fixLines).joinToString("\n")
        showResult.value = true
    }

    /**
     * Sends the input to fix-explain. The answer is stored with the input, the history reloaded,
     * and the fix and explanation revealed; a failed call ends loading, shows its error and stores
     * nothing.
     */
    fun check(x: Any?, navController: NavController) {
        // Read before launching, so text typed while the request runs changes neither what is sent
        // nor what is stored.
        val text = inputText.value
        launchRequest(isLoading, "CorrectorViewModel") {
            // A one-entry history of the input, sent with the device locale's language tag, such
            // as "en-US".
            val history = History(arrayOf(HistoryItem(true, text)), Locale.getDefault().toLanguageTag(), d_2.c())
            val answer = callApi(ApiClient.rest.detailedAnswer(history))
            // A parsed body with any other code still counts as a failure: its explanation text
            // becomes the error message and nothing below runs.
            if (answer.code != 200) throw ApiError(answer.explain)
            firstText.value = answer.fix
            secondText.value = answer.explain
            showResult.value = true
            // fullAnswer() is the string that showCorrector later splits by the input's line
            // count.
            repository.insertCorrector(CorrectorItem(input = text, response = answer.fullAnswer()))
            correctors.value = repository.getAllCorrectors()
            // Runs after storing, in the same coroutine; if it throws, launchRequest shows the
            // error but the check stays stored.
            ProcessStringCoroutine(this@CorrectorViewModel).processString()
        }
    }

    /** Empties the corrector history and reloads the list. */
    fun deleteAllItems() {
        viewModelScope.launch {
            repository.deleteAllCorrector()
            // Delete and reload run in order in one coroutine, so the reload sees the emptied
            // table.
            correctors.value = repository.getAllCorrectors()
        }
    }
}
