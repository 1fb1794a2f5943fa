/*
 * Holds UI state shared by the app's screens as Compose state objects, and most properties hand
 * out the same mutable holder they keep privately, so screens both read and write it. On creation
 * it starts three coroutines that each read one saved setting (font size offset, full-screen flag,
 * text size) once from the settings DataStore, falling back to the values the fields start with.
 * It also counts feature uses to decide when to show an ad. It offers helpers that create a
 * temporary JPEG file, map language codes to locale tags and run ML Kit text recognition on a
 * bitmap.
 */
package viewmodels

import ads.AdManager

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import app.AppContext

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.seldatro.english.grammar.models.CharacterLimits
import com.seldatro.english.grammar.models.SupportURL

import datastore.FontSizeFlow
import datastore.FullScreenFlow
import datastore.TextSizeFlow
import datastore.settingsDataStore

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Public getters return the very MutableState objects, not read-only copies, so any write by a
 * screen changes the view model's state directly and recomposes every composable that reads it.
 */
class MainViewModel : ViewModel() {

    /**
     * Starts at 3.8, the same fallback init uses when nothing is saved, so the value does not jump
     * if loading finds no entry.
     */
    private val _fontSizeOffset = mutableFloatStateOf(3.8f)
    val fontSizeOffset: MutableFloatState get() = _fontSizeOffset

    /**
     * "Normal" is also the fallback init applies when no text size setting is stored.
     */
    private val _textSizeSetting = mutableStateOf("Normal")
    val textSizeSetting: MutableState<String> get() = _textSizeSetting

    private val _isFullScreen = mutableStateOf(false)
    val isFullScreen: MutableState<Boolean> get() = _isFullScreen

    private val _isDialogVisible = mutableStateOf(false)
    val isDialogVisible: MutableState<Boolean> get() = _isDialogVisible

    /** Title and message of the info dialog; the screens set them from their resources. */
    val dialogTitle = mutableStateOf("")
    val dialogMessage = mutableStateOf("")

    /**
     * Counts feature uses since the last ad; it lives only in this object, so a new view model
     * starts again from zero.
     */
    private val _adShowCounter = mutableIntStateOf(0)

    private val _pendingText = mutableStateOf("")

    private val _snackbarHostState =
        mutableStateOf(SnackbarHostState())
    val snackbarHostState: MutableState<SnackbarHostState> get() = _snackbarHostState

    private val _supportUrl =
        mutableStateOf(
            SupportURL(
                "https://telegram.example/helpdesk",
                "https://whatsapp.example/group/helpdesk",
            ),
        )
    val supportUrl: MutableState<SupportURL> get() = _supportUrl

    private val _characterLimits =
        mutableStateOf(
            CharacterLimits(
                1000,
                500,
                500,
                10000,
                10000,
                10000,
                1000,
                2000,
                10000,
                10000,
            ),
        )
    val characterLimits: MutableState<CharacterLimits> get() = _characterLimits

    private val _isSettingsOpen = mutableStateOf(false)
    val isSettingsOpen: MutableState<Boolean> get() = _isSettingsOpen

    private val _isSearchActive = mutableStateOf(false)
    val isSearchActive: MutableState<Boolean> get() = _isSearchActive

    private val _searchQuery = mutableStateOf("")
    val searchQuery: MutableState<String> get() = _searchQuery

    private val _inputText = mutableStateOf("")
    val inputText: MutableState<String> get() = _inputText

    private val _outputText = mutableStateOf("")
    val outputText: MutableState<String> get() = _outputText

    val _errorMessage = mutableStateOf("")
    val errorMessage: MutableState<String> get() = _errorMessage

    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController // Initialized later

    fun maybeShowAd(
        hasRewarded: Boolean,
        activity: AppCompatActivity,
    ) {
        // Worked example without a reward: calls one and two only count, the third reaches 3 and
        // shows an ad; with a reward the ad waits for the fifth call.
        _adShowCounter.intValue += 1
        // The counter is shared across both thresholds, so if it already holds 4 under the
        // rewarded rule, the next unrewarded call reaches 5 and shows an ad at once.
        val threshold = if (hasRewarded) 5 else 3
        if (_adShowCounter.intValue >= threshold) {
            AdManager.showAd(activity)
            // Reset right after the ad call so the next ad needs a full new run of uses.
            _adShowCounter.intValue = 0
        }
    }

    /**
     * Each feature use is one step toward the next ad, with the same thresholds as maybeShowAd.
     */
    fun onFeatureUsed(
        hasRewarded: Boolean,
        activity: AppCompatActivity,
    ) = maybeShowAd(hasRewarded, activity)

    /** A screen that opens closes the info dialog left open by the previous one. */
    fun onScreenShown() {
        _isDialogVisible.value = false
    }

    /**
     * Each coroutine takes only the first value of its flow, so later DataStore changes are not
     * pushed here. The three finish in no fixed order, and each field keeps its starting value
     * until its own load is done.
     */
    init {
        // Load font size
        viewModelScope.launch {
            val context = AppContext.get()
            val savedFontSize =
                FontSizeFlow(context.settingsDataStore.data, floatPreferencesKey("font_size_offset")).first()
            // A null from the flow, meaning nothing saved, gives 3.8f again.
            _fontSizeOffset.floatValue = savedFontSize ?: 3.8f
        }

        // Load full screen state
        viewModelScope.launch {
            val context = AppContext.get()
            // The key name must match the one updateFullScreen writes, or the saved flag is never
            // found.
            val isFull =
                FullScreenFlow(context.settingsDataStore.data, booleanPreferencesKey("is_full_screen")).first() ?: false
            _isFullScreen.value = isFull
        }

        // Load the text size setting
        viewModelScope.launch {
            val context = AppContext.get()
            val savedSize =
                TextSizeFlow(context.settingsDataStore.data, stringPreferencesKey("text_size_setting")).first() ?: "Normal"
            _textSizeSetting.value = savedSize
        }
    }

        /**
         * File.createTempFile can throw IOException, for example when the directory cannot be
         * written, and callers must handle it.
         */
        @Throws(IOException::class)
        fun createImageFile(
            context: Context,
            callback: (path: String) -> Unit,
        ): File? {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // getExternalFilesDir returns null when that storage is unavailable; the method then
            // logs and returns null without ever calling callback.
            val storageDir: File =
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    ?: run {
                        Log.e("createImageFile", "External storage directory is not available.")
                        return null
                    }
            // createTempFile inserts a unique number between prefix and suffix, so two calls
            // within the same second still get different files. The callback receives the absolute
            // path before the File is returned.
            return File.createTempFile(
                "JPEG_${timeStamp}_",
                ".jpg",
                storageDir,
            ).also {
                callback.invoke(it.absolutePath)
            }
        }

        /**
         * Adds a region to bare language codes and passes other codes through.
         */
        fun toLocaleTag(code: String): String {
            // For example "de" gives "de-DE", "pt-BR" is already a full tag and comes back
            // unchanged, and a code not listed, such as "xx", is returned as it is.
            return when (code) {
                "af" -> "af-ZA"
                "am" -> "am-ET"
                "ar" -> "ar-SA"
                "bg" -> "bg-BG"
                "ca" -> "ca-ES"
                "zh-CN" -> "zh-CN"
                "zh-HK" -> "zh-HK"
                "zh-TW" -> "zh-TW"
                "hr" -> "hr-HR"
                "cs" -> "cs-CZ"
                "da" -> "da-DK"
                "nl" -> "nl-NL"
                "en-US" -> "en-US"
                "en-GB" -> "en-GB"
                "et" -> "et-EE"
                "fi" -> "fi-FI"
                "fil" -> "fil-PH"
                "fr" -> "fr-FR"
                "fr-FR" -> "fr-FR"
                "fr-CA" -> "fr-CA"
                "de" -> "de-DE"
                "el" -> "el-GR"
                "hi" -> "hi-IN"
                "hu" -> "hu-HU"
                "is" -> "is-IS"
                "id" -> "id-ID"
                "it" -> "it-IT"
                "ja" -> "ja-JP"
                "ko" -> "ko-KR"
                "lv" -> "lv-LV"
                "lt" -> "lt-LT"
                "ms" -> "ms-MY"
                "no" -> "no-NO"
                "pl" -> "pl-PL"
                "pt-BR" -> "pt-BR"
                "pt-PT" -> "pt-PT"
                "ro" -> "ro-RO"
                "ru" -> "ru-RU"
                "sr" -> "sr-RS"
                "sk" -> "sk-SK"
                "sl" -> "sl-SI"
                "es-419" -> "es-419"
                "es-ES" -> "es-ES"
                "sw" -> "sw-KE"
                "sv" -> "sv-SE"
                "th" -> "th-TH"
                "tr" -> "tr-TR"
                "uk" -> "uk-UA"
                "ur" -> "ur-PK"
                "vi" -> "vi-VN"
                "pa" -> "pa-IN"
                "zu" -> "zu-ZA"
                "la" -> "la-VA"
                "he" -> "he-IL"
                else -> code // fallback if no match
            }
        }

        fun recognizeText(
            bitmap: Bitmap,
            imageUris: (String) -> Unit,
        ) {
            // Rotation 0 means the bitmap is taken as already upright.
            val image = InputImage.fromBitmap(bitmap, 0)
            // Recognition runs asynchronously. The callback fires later, once, with either the
            // text or an "Error: " message; the client is closed when the task completes.
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            recognizer.process(image)
                .addOnSuccessListener {
                    imageUris.invoke(it.text)
                }.addOnFailureListener {
                    imageUris.invoke("Error: ${it.message}")
                }.addOnCompleteListener { recognizer.close() }
        }
}
