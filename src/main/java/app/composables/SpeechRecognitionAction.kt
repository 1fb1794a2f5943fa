/*
 * Starts voice input. It logs a speak analytics event and builds a speech recognition intent for
 * the chosen language. It then launches the intent through the caller's launcher, or shows a toast
 * when the device has no recognizer.
 */
package app.composables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.seldatro.english.grammar.MyApp
import viewmodels.MainViewModel

internal class SpeechRecognitionAction(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val speechHelper: MainViewModel,
    private val languageCode: String,
) : () -> Unit {
    override fun invoke() {
        val params = Bundle()
        val analytics = MyApp.firebaseAnalytics
        // Analytics logging is skipped while MyApp.firebaseAnalytics is null, and the event
        // carries an empty bundle.
        if (analytics != null) {
            analytics.logEvent("speak", params)
        }
        val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        // The language extra is the tag that speechHelper.toLocaleTag derives from languageCode,
        // and the log call below prints it beside the raw code.
        intent.putExtra("android.speech.extra.LANGUAGE", speechHelper.toLocaleTag(languageCode))
        Log.d(
            "Dinlemeye ge\u00e7iyor:",
            "languageCode: $languageCode Dil Kodu: ${speechHelper.toLocaleTag(languageCode)}",
        )
        intent.putExtra("android.speech.extra.PROMPT", "I'm all ears..")
        val ctx = context
        if (SpeechRecognizer.isRecognitionAvailable(ctx)) {
            launcher.launch(intent)
        } else {
            Toast.makeText(ctx, "Speech Recognition not available", Toast.LENGTH_SHORT).show()
        }
    }
}
