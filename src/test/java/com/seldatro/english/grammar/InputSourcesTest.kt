/*
 * Tests how text reaches the Corrector input from the clipboard, speech recognition, the camera
 * and the gallery, with every outside activity answered by hand. Each started-for-result intent is
 * taken from the shadow activity and answered through answer, and permission requests are answered
 * the same way, as the system dialog's result. The pictures are real PNG files with drawn text.
 * DecodingMediaStore lets the app decode them, and RecordingAnalytics notes event names; the
 * analytics package is listed for instrumentation so Robolectric can shadow it there.
 */
package com.seldatro.english.grammar

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.canhub.cropper.CropImage
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static
import java.io.File

/**
 * The input field's outside sources on the Corrector tab. Robolectric is the device: the test
 * answers the permission dialog, the camera, the gallery, the cropper and the speech recognizer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DecodingMediaStore::class, RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class InputSourcesTest {
    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntroComplete(true)).around(composeRule)

    private val activity get() = composeRule.activity
    /**
     * The maximum number of characters for a free correction, read again from the main view
     * model's limits each time it is used.
     */
    private val limit get() = activity.mainViewModel.characterLimits.value.character_free_correct

    /**
     * Reads the editable text from semantics, so assertions see what the field shows, not only the
     * view model's value.
     */
    private fun field(): String =
        composeRule.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text

    private fun tap(icon: String) = composeRule.onNodeWithContentDescription(icon).performClick()

    private fun paste(text: String) {
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("clip", text))
        tap("Paste Icon")
        composeRule.waitForIdle()
    }

    private fun answerPermissions(granted: Boolean) {
        // The app asks for camera and media access in one request; the test fails if that list or
        // its order changes.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, one entry for each
        // requested permission.
        val results = IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 }
        // The permission request runs as an activity for result, so its answer goes through answer
        // like any other. Granting in the shadow application as well keeps later permission checks
        // in line with the dialog's answer.
        val dialog = answer(Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
    }

    /** Answers the activity the app started for a result and returns the intent it started. */
    private fun answer(resultCode: Int, data: Intent?): Intent {
        // nextStartedActivityForResult removes the intent from the queue, so each call answers the
        // next pending activity in start order.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        composeRule.runOnUiThread { shadowOf(activity).receiveResult(started, resultCode, data) }
        composeRule.waitForIdle()
        return started
    }

    private fun picture(file: File, text: String): File {
        // A 640×120 white picture with black 48 px anti-aliased text at (20, 80). It is plain and
        // large enough that the tests can expect the exact text back in the field.
        val bitmap = Bitmap.createBitmap(640, 120, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }
            .drawText(text, 20f, 80f, Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true })
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The cropper hands back its cropped copy of the picture. */
    private fun crop(source: Uri, text: String) {
        val cropped = Uri.fromFile(picture(File(activity.cacheDir, "cropped.png"), text))
        // The result names the source and the cropped copy, with no error, empty rectangles,
        // rotation 0 and sample size 1.
        val result = CropImage.ActivityResult(source, cropped, null, floatArrayOf(), Rect(), 0, Rect(), 1)
        val cropper = answer(Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        assertEquals("com.canhub.cropper.CropImageActivity", cropper.component?.className)
        assertEquals(source, cropper.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
        // The field fills only after the cropped picture's text has been read, so the test polls
        // for up to 30 s.
        composeRule.waitUntil(30_000) { field().isNotEmpty() }
    }

    @Test
    fun pasteFillsTheFieldAndClearEmptiesIt() {
        paste("Their going to the park.")
        assertEquals("Their going to the park.", field())
        assertEquals("Their going to the park.", activity.grammarViewModel.inputText.value)

        tap("close")
        composeRule.waitForIdle()
        assertEquals("", field())
        assertEquals("", activity.grammarViewModel.inputText.value)
    }

    @Test
    fun voiceFillsTheFieldInTheLocaleLanguageAndLogsSpeak() {
        // A service registered under RecognitionService's interface means the device reports a
        // speech recognizer to the app.
        val recognizer = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(activity.packageManager).addServiceIfNotPresent(recognizer)
        shadowOf(activity.packageManager).addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))

        // events is shared by all tests, so it is emptied here for the later equality to hold.
        RecordingAnalytics.events.clear()
        tap("microphone")
        val words = arrayListOf("I has a question", "I have a question")
        val started = answer(Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, words))

        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.action)
        assertEquals("en-US", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Of the two results, only the first one goes into the field.
        assertEquals("I has a question", field())
        assertEquals(listOf("speak"), RecordingAnalytics.events)
    }

    @Test
    fun cameraPictureIsCroppedAndItsTextFillsTheField() {
        tap("camera")
        answerPermissions(granted = true)
        // The camera writes its photo to the file the app shared through the FileProvider.
        val camera = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photoFile = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.lastPathSegment!!)
        // The photo is shared as a content URI through the app's provider, pointing into its
        // external pictures directory.
        assertEquals("content://com.seldatro.english.grammar.provider/pictures/${photoFile.name}", photo.toString())
        picture(photoFile, "HELLO WORLD")
        // The camera answers with no data, since the photo is already in the shared file; the app
        // then sends that file to the cropper.
        answer(Activity.RESULT_OK, null)

        crop(Uri.fromFile(photoFile), "HELLO WORLD")
        assertEquals("HELLO WORLD", field())
    }

    @Test
    fun galleryPictureIsCroppedAndItsTextFillsTheField() {
        // Granted beforehand, so no permission dialog starts and the first pending intent is the
        // gallery's.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        tap("gallery")
        val picked = Uri.fromFile(picture(File(activity.cacheDir, "picked.png"), "GOOD MORNING"))
        val gallery = answer(Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        assertEquals("image/*", gallery.type)

        crop(picked, "GOOD MORNING")
        assertEquals("GOOD MORNING", field())
    }

    @Test
    fun deniedPermissionRunsNothing() {
        paste("Kept text")
        // For both icons, a denial must leave no activity started for result, and the pasted text
        // stays.
        for (icon in listOf("camera", "gallery")) {
            tap(icon)
            answerPermissions(granted = false)
            assertNull(shadowOf(activity).nextStartedActivityForResult)
        }
        assertEquals("Kept text", field())
    }

    @Test
    fun pasteOverTheLimitIsCutWithTheMaximumLengthSnackbar() {
        // A clip of limit words is five times the limit long and is cut to its first limit
        // characters; with a limit of 3, the field would keep wor.
        paste("word ".repeat(limit))
        assertEquals("word ".repeat(limit).take(limit), field())
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Maximum length reached!").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun cancelledCropLeavesTheField() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        paste("Kept text")
        tap("gallery")
        answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(File(activity.cacheDir, "picked.png"), "NEW TEXT"))))
        // The cropper comes back cancelled: the field keeps the pasted text and a toast reports
        // the cropping error.
        answer(Activity.RESULT_CANCELED, null)
        assertEquals("Kept text", field())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error cropping image: "))
    }
}

/** Robolectric answers MediaStore.Images.Media.getBitmap with a blank bitmap; this device decodes the picture. */
@Implements(MediaStore.Images.Media::class)
class DecodingMediaStore {
    /**
     * As a static shadow method, getBitmap replaces MediaStore.Images.Media.getBitmap for the app.
     * The reflector's direct call runs the framework's own code past the shadow, so the pixels are
     * decoded from the URI.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = reflector(Real::class.java).getBitmap(resolver, uri)
    }

    @ForType(MediaStore.Images.Media::class)
    interface Real {
        @Static
        @Direct
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap
    }
}

/** Firebase Analytics drops every event under Robolectric; this device notes the names it is given. */
@Implements(FirebaseAnalytics::class)
class RecordingAnalytics {
    /**
     * Robolectric injects the real FirebaseAnalytics instance behind this shadow, so logEvent can
     * pass each call on.
     */
    @RealObject
    private lateinit var analytics: FirebaseAnalytics

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // The name is noted first, then the call goes on to the real logEvent with its parameters
        // unchanged.
        events.add(name)
        reflector(Real::class.java, analytics).logEvent(name, params)
    }

    @ForType(FirebaseAnalytics::class)
    interface Real {
        @Direct
        fun logEvent(name: String, params: Bundle?)
    }

    companion object {
        /**
         * Static, so names collect across tests in one run unless a test clears the list.
         */
        val events = mutableListOf<String>()
    }
}
