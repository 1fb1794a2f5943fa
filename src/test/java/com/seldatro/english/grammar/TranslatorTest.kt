/*
 * Drives the translator tab of MainActivity under Robolectric against the local API server. It
 * checks the language choice, the word-by-word result, copying, the empty and overlong input
 * paths, and that the language pair survives a restart. The server starts when the test object is
 * built, before any rule runs, and the AnalyticsEvents shadow captures analytics events. Because
 * the main looper is paused, waitUntil moves its clock on at every poll so that delayed work in
 * the view model runs. tearDown empties the translator history and writes the language pair back,
 * so each test starts from the same pair.
 */
package com.seldatro.english.grammar

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.google.firebase.analytics.FirebaseAnalytics
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.HistoryDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import preferences.PreferenceStore
import testsupport.ApiServerProcess

/** The translator tab: pick the target language, translate, copy; empty input; the pair kept. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsEvents::class], instrumentedPackages = ["com.google.firebase.analytics"])
class TranslatorTest {
    /**
     * Runs in the constructor, ahead of the rule chain, so the server URL is set before
     * MainActivity exists.
     */
    init {
        ApiServerProcess.start()
    }

    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntroComplete(true)).around(composeRule)

    /**
     * A getter because the activity exists only once the rule has launched it.
     */
    private val context: Context get() = composeRule.activity
    private val history get() = DatabaseRepository(HistoryDatabase.getDatabase(context).getDao())

    @After
    fun tearDown() = runBlocking {
        history.deleteAllTranslator()
        // Writes back the pair a fresh start shows; the restart test expects that pair at its
        // start.
        PreferenceStore.writeInt(context, "firstLanguage", 18)
        PreferenceStore.writeInt(context, "secondLanguage", 13)
    }

    /** Waits, moving the main looper's clock on, until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) = composeRule.waitUntil(30_000) {
        // Each poll moves the paused main looper 40 ms on, which runs anything posted with a delay
        // inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
        condition()
    }

    private fun pickGerman() {
        composeRule.onNodeWithText("Translator").performClick()
        composeRule.onNodeWithContentDescription("Target language").performClick()
        // The target language list is long, so German is scrolled into view before the click.
        composeRule.onNodeWithText("German").performScrollTo().performClick()
    }

    @Test
    fun picksALanguageTranslatesWordByWordAndCopies() {
        pickGerman()
        // Picking a target logs lang_selected_to through the shadowed analytics; the list keeps
        // earlier events, so only its last entry is checked.
        assertEquals("lang_selected_to", AnalyticsEvents.names.last())
        composeRule.onNode(hasSetTextAction()).performTextInput("Good morning to you")
        composeRule.onNodeWithText("Translate").performScrollTo().performClick()

        val vm = composeRule.activity.translatorViewModel
        val seen = mutableSetOf<String?>()
        // Records every value the result takes while loading; a set keeps each partial text once.
        waitUntil { seen += vm.getResult().value; !vm.isLoading.value }
        val translation = "[German de] Good morning to you"
        // Partial results such as "[German" and "[German de] Good" show the answer appeared word
        // by word rather than all at once.
        assertTrue(seen.containsAll(listOf("[German", "[German de] Good")))
        composeRule.onNodeWithText(translation).assertExists()
        // The finished translation is also the response of the newest history row.
        assertEquals(translation, runBlocking { history.getAllTranslators() }.last().response)

        // The paste icon copies the result, and a confirmation appears afterwards.
        composeRule.onNodeWithContentDescription("paste").performScrollTo().performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(translation, clipboard.primaryClip!!.getItemAt(0).text)
        waitUntil { composeRule.onAllNodesWithText("Copied to clipboard").fetchSemanticsNodes().isNotEmpty() }
        // The last close node clears the result, so the translation text leaves the screen.
        composeRule.onAllNodesWithContentDescription("close").onLast().performScrollTo().performClick()
        composeRule.onNodeWithText(translation).assertDoesNotExist()
    }

    @Test
    fun emptyInputSendsNothingAndTypingPastTheFreeLimitIsRefused() {
        val stored = runBlocking { history.getAllTranslators() }.size
        composeRule.onNodeWithText("Translator").performClick()
        composeRule.onNodeWithText("Translate").performScrollTo().performClick()
        // An empty field gives a toast and sends no request: loading stays off and nothing is
        // logged as translator_used.
        assertEquals("Please enter some text to translate", ShadowToast.getTextOfLatestToast())
        assertFalse(composeRule.activity.translatorViewModel.isLoading.value)
        assertFalse(ShadowLog.getLogsForTag("PremiumHelper").any { it.msg.contains("translator_used") })

        // 501 characters is one over the 500 free limit; the input is refused whole, so the
        // counter stays at 0 / 500 and the history gains no row.
        composeRule.onNode(hasSetTextAction()).performTextInput("a".repeat(501))
        waitUntil { composeRule.onAllNodesWithText("Maximum length reached!").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("0 / 500").assertExists()
        assertEquals(stored, runBlocking { history.getAllTranslators() }.size)
    }

    @Test
    fun theLanguagePairComesBackAfterATranslationAndARestart() {
        val vm = composeRule.activity.translatorViewModel
        // The view model reads the stored pair asynchronously, so the test waits for it before
        // checking either side.
        waitUntil { vm.secondLanguage.value.code == "en-US" }
        assertEquals("fr-FR", vm.firstLanguage.value.code)

        pickGerman()
        // Picking German alone stores nothing yet, and the index is still 13; 13 is also the
        // default passed to readInt.
        assertEquals(13, runBlocking { PreferenceStore.readInt(context, 13, "secondLanguage").first() })
        composeRule.onNode(hasSetTextAction()).performTextInput("Hello")
        composeRule.onNodeWithText("Translate").performScrollTo().performClick()
        // The stored index becomes 19 only after Translate; waiting for it ensures the write lands
        // before the restart.
        waitUntil { runBlocking { PreferenceStore.readInt(context, 13, "secondLanguage").first() } == 19 }
        ActivityScenario.launch(MainActivity::class.java).use { restarted ->
            restarted.onActivity { again ->
                assertTrue(again.translatorViewModel !== vm)
                waitUntil { again.translatorViewModel.secondLanguage.value.code == "de" }
                assertEquals("fr-FR", again.translatorViewModel.firstLanguage.value.code)
            }
        }
    }
}

/** Records the analytics events the app logs, which the real SDK drops under Robolectric. */
@Implements(FirebaseAnalytics::class)
class AnalyticsEvents {
    /**
     * Replaces FirebaseAnalytics.logEvent; params are ignored and only the event name is kept.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        names += name
    }

    companion object {
        /**
         * Lives in the companion, shared by every test, and is only appended to here, so a test
         * reads its own events from the end.
         */
        val names = mutableListOf<String>()
    }
}
