/*
 * Runs the writer's three requests against the API, keeps the staged answer and the revealed
 * answers in Compose state, and keeps a list of past answers read from the repository. write,
 * paraphrase and summarize each build a call from the current input and pass it to request.
 * request reads the answer, stores it with the prompt, reloads the list and only then runs the
 * mode's reveal action. The list is loaded once when the view model is created and reloaded after
 * each stored answer, so it follows the database instead of being edited in place.
 */
package viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.seldatro.english.grammar.api.ApiClient
import com.seldatro.english.grammar.api.GeminiAnswer
import com.seldatro.english.grammar.api.ParaphraseRequestData
import com.seldatro.english.grammar.api.SummariseRequestData
import com.seldatro.english.grammar.api.WriteRequestData
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.WriterItem
import com.zipoapps.premiumhelper.d_2
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * The writer: writes from a prompt, paraphrases in a style or summarizes the input, reveals the
 * answer word by word and keeps it in the writer history.
 */
class WriterViewModel(private val repository: DatabaseRepository) : ViewModel() {

    /** The prompt or text to work on; text and getTitle() read the same value. */
    val inputText: MutableState<String> = mutableStateOf("")
    val text: String get() = inputText.value
    fun getTitle(): String = inputText.value

    /** 0 write, 1 paraphrase, 2 summarize. */
    var mode by mutableIntStateOf(0)

    /** Index of the paraphrase style. */
    val selectedStyle: MutableState<Int> = mutableStateOf(0)

    /** True from the request until the reveal ends. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    fun getLoading(): MutableState<Boolean> = isLoading

    val isEditing: MutableState<Boolean> = mutableStateOf(false)

    /** The answer as it came, staged for the reveal. */
    private val input = mutableStateOf<String?>(null)
    fun getInput(): State<String?> = input

    /** The answers as revealed so far, one per mode. */
    private val written = mutableStateOf<String?>(null)
    private val paraphrased = mutableStateOf<String?>(null)
    private val summary = mutableStateOf<String?>(null)
    fun getWritten(): MutableState<String?> = written
    fun getParaphrased(): MutableState<String?> = paraphrased
    fun getSummary(): MutableState<String?> = summary

    /** True while the words are revealed; isFullScreen is the same flag. */
    private val isProcessing = mutableStateOf(false)
    fun setProcessing(value: Boolean) {
        isProcessing.value = value
    }
    val isFullScreen: State<Boolean> get() = isProcessing

    private val showAlert = mutableStateOf(false)
    val isSearchActive: State<Boolean> get() = showAlert

    /** The answers made so far. */
    private val writers = mutableStateOf<List<WriterItem>>(emptyList())
    fun getWriters(): MutableState<List<WriterItem>> = writers
    fun getRepository(): DatabaseRepository? = repository

    /**
     * Fills the history once, when the view model is created; writers stays empty until this
     * coroutine finishes.
     */
    init {
        viewModelScope.launch {
            writers.value = repository.getAllWriters()
        }
    }

    fun write(x: Any?, navController: NavController) {
        // The request body holds d_2.c() next to the input text; the write action runs as the
        // reveal only after the answer is stored.
        request(ApiClient.gemini.write(WriteRequestData(d_2.c(), text))) { WriterWriteAction(this).run() }
    }

    fun paraphrase(x: Any?, style: String, navController: NavController) {
        // The style string goes into the request unchanged, next to the input text.
        request(ApiClient.gemini.paraphrase(ParaphraseRequestData(text, style))) { WriterParaphraseAction(this).run() }
    }

    fun summarize(x: Any?, navController: NavController) {
        request(ApiClient.gemini.summarize(SummariseRequestData(text))) { WriterSummarizeAction(this).run() }
    }

    /** Empties the writer history and reloads the list. */
    fun deleteAllItems() {
        viewModelScope.launch {
            // Inside launch, this is the coroutine's scope, so the action gets the scope to run
            // in, and this@WriterViewModel gives it the view model.
            WriterDeleteAllItemsAction(this@WriterViewModel).run(this)
        }
    }

    /**
     * Sends the request. The answer is stored with the input, the history reloaded, and the
     * answer revealed; a failed call ends loading, shows its error and stores nothing.
     */
    private fun request(call: Call<GeminiAnswer>, reveal: suspend () -> Unit) {
        // The prompt is read before the coroutine starts, so edits made while the call is in
        // flight don't change what is stored with the answer.
        val prompt = text
        launchRequest(isLoading, "WriterViewModel") {
            val answer = callApi(call)
            // Any code other than 200 is thrown as ApiError carrying answer.msg, which skips the
            // storing and the reveal below.
            if (answer.code != 200) throw ApiError(answer.msg)
            input.value = answer.msg
            repository.insertWriter(WriterItem(input = prompt, response = answer.msg))
            // The list is reloaded after the insert, so the new item is already in it when the
            // reveal starts.
            writers.value = repository.getAllWriters()
            reveal()
        }
    }
}
