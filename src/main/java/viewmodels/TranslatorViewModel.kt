/*
 * Keeps the translate screen's state and runs each translation in viewModelScope. Construction
 * launches two separate coroutines, one that hands the view model to
 * TranslateLastUsedLanguagesAction and one that loads the history, with no fixed order between
 * them. Within one coroutine, translate() saves the language pair, calls the translate endpoint,
 * stages the answer in input, stores it, reloads the history and starts
 * TranslateProcessStringAction. Private states are exposed through getters and setProcessing; some
 * return a read-only State, others the MutableState itself.
 */
package viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.AppGlobals
import com.seldatro.english.grammar.api.ApiClient
import com.seldatro.english.grammar.api.TranslateRequestData
import com.seldatro.english.grammar.models.TranslateLanguage
import com.seldatro.english.grammar.models.TranslateLanguages
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.TranslatorItem
import com.zipoapps.premiumhelper.d_2
import java.util.Locale
import kotlinx.coroutines.launch
import preferences.PreferenceStore

/**
 * The translator: sends the input to translate from the first language to the second, reveals the
 * translation word by word, keeps it in the translator history and remembers the language pair.
 */
class TranslatorViewModel(private val repository: DatabaseRepository) : ViewModel() {

    val inputText: MutableState<String> = mutableStateOf("")

    /** True from the request until the reveal ends. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Returns the same state object as isLoading.
     */
    fun getLoading(): MutableState<Boolean> = isLoading

    val isEditing: MutableState<Boolean> = mutableStateOf(false)

    /** The translation as it came, staged for the reveal. */
    private val input = mutableStateOf<String?>(null)
    fun getInput(): State<String?> = input

    /** The translation as revealed so far. */
    private val result = mutableStateOf<String?>(null)
    fun getResult(): MutableState<String?> = result

    /** True while the words are revealed; isFullScreen is the same flag. */
    private val isProcessing = mutableStateOf(false)
    /**
     * The only outside write to isProcessing, which is private and read through isFullScreen.
     */
    fun setProcessing(value: Boolean) {
        isProcessing.value = value
    }
    val isFullScreen: State<Boolean> get() = isProcessing

    private val showAlert = mutableStateOf(false)
    val isSearchActive: State<Boolean> get() = showAlert

    /** Source and target language; targetLanguage and targetLanguageName are the second pair. */
    val firstLanguage: MutableState<TranslateLanguage> = mutableStateOf(TranslateLanguages.languages[18])
    val secondLanguage: MutableState<TranslateLanguage> = mutableStateOf(TranslateLanguages.languages[13])
    val firstLanguageName: MutableState<String> = mutableStateOf(firstLanguage.value.visibleName)
    /**
     * The name states are copies taken at construction; setting a language state leaves its name
     * state unchanged.
     */
    val secondLanguageName: MutableState<String> = mutableStateOf(secondLanguage.value.visibleName)
    /**
     * Getters over the second pair, so writing targetLanguage writes secondLanguage.
     */
    val targetLanguage: MutableState<TranslateLanguage> get() = secondLanguage
    val targetLanguageName: MutableState<String> get() = secondLanguageName

    fun firstLanguageModel(): TranslateLanguage = firstLanguage.value
    fun secondLanguageModel(): TranslateLanguage = secondLanguage.value

    /** The translations made so far. */
    private val translators = mutableStateOf<List<TranslatorItem>>(emptyList())
    fun getTranslators(): MutableState<List<TranslatorItem>> = translators
    fun getRepository(): DatabaseRepository? = repository

    init {
        viewModelScope.launch {
            TranslateLastUsedLanguagesAction(this@TranslatorViewModel).run()
        }
        viewModelScope.launch {
            translators.value = repository.getAllTranslators()
        }
    }

    /**
     * Sends the input to translate. The language pair is kept for the next start; the translation
     * is stored with the input, the history reloaded, and the translation revealed. A failed call
     * ends loading, shows its error and stores nothing.
     */
    fun translate(x: Any?, navController: NavController) {
        val text = inputText.value
        val source = firstLanguage.value
        // Read before launching, so edits or a language swap during the request change neither
        // what is sent nor what is saved and stored.
        val target = secondLanguage.value
        launchRequest(isLoading, "TranslateViewModel") {
            // Saved before the call, so the pair is kept even when the request then fails.
            saveLanguages(source, target)
            val device = Locale.getDefault()
            // Carries the device's language name and code next to each chosen language's name and
            // code; on an English device these are "English" and "en".
            val request = TranslateRequestData(
                d_2.c(), device.displayLanguage, source.name, target.name,
                device.language, source.code, target.code, text,
            )
            val answer = callApi(ApiClient.gemini.translate(request))
            // A parsed body with any other code fails with msg as its text; on success, msg is the
            // translation.
            if (answer.code != 200) throw ApiError(answer.msg)
            // Only input is set here; result is not touched before the reveal starts.
            input.value = answer.msg
            repository.insertTranslator(TranslatorItem(input = text, response = answer.msg))
            translators.value = repository.getAllTranslators()
            TranslateProcessStringAction(this@TranslatorViewModel).run()
        }
    }

    private suspend fun saveLanguages(source: TranslateLanguage, target: TranslateLanguage) {
        // Stored as positions in TranslateLanguages.languages; indexOf gives -1 for a language
        // that is not in the list.
        PreferenceStore.writeInt(AppGlobals.context(), "firstLanguage", TranslateLanguages.languages.indexOf(source))
        PreferenceStore.writeInt(AppGlobals.context(), "secondLanguage", TranslateLanguages.languages.indexOf(target))
    }

    /** Empties the translator history and reloads the list. */
    fun deleteAllItems() {
        viewModelScope.launch {
            // Here `this` is the launched coroutine's scope, which is handed to the action along
            // with the view model.
            TranslateDeleteAllItemsAction(this@TranslatorViewModel).run(this)
        }
    }
}
