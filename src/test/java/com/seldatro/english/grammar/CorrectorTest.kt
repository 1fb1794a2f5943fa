/*
 * Drives the Corrector tab of a Robolectric-started MainActivity through Compose test actions
 * while a local API server answers the checks. Each test runs inside a rule chain that first
 * stores intro_complete, then empties the stored checks, then launches the activity, so every test
 * starts on home with an empty history. check types a sentence and waits for loading to end.
 * waitFor steps the main looper by hand until a condition holds, which is how the tests wait on
 * network answers, snackbars and toasts.
 */
package com.seldatro.english.grammar

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.seldatro.english.grammar.room.HistoryDatabase
import com.zipoapps.premiumhelper.d_2
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import testsupport.ApiServerProcess

/** The Corrector tab: checking a sentence, the result card, the stored checks and the rules. */
@RunWith(RobolectricTestRunner::class)
class CorrectorTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * composeRule's initializer and the server is up before any activity exists.
     */
    init {
        ApiServerProcess.start()
    }

    private val composeRule = createAndroidComposeRule<MainActivity>()

    /** Each test starts and ends with no stored checks (the database outlives a test). */
    private val noStoredChecks = object : ExternalResource() {
        override fun before() = clear()
        override fun after() = clear()
        private fun clear() = runBlocking {
            HistoryDatabase.getDatabase(ApplicationProvider.getApplicationContext()).getDao().deleteAllCorrector()
        }
    }

    /**
     * Outer to inner: intro_complete is set, the checks are cleared, then the activity starts.
     * Swapping the last two would let the activity load checks left by an earlier test.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntroComplete(true)).around(noStoredChecks).around(composeRule)

    private val vm get() = composeRule.activity.grammarViewModel

    /**
     * Resets the purchase flag that the details test turns on, so the next test runs as a
     * non-paying user again.
     */
    @After
    fun tearDown() = d_2.setPurchasedForTest(false)

    @Test
    fun checkShowsTheCorrectionAndItsExplanationToCopy() {
        check("She go to school every day.")

        val fix = composeRule.onNodeWithText("She goes to school every day.").assertExists()
        composeRule.onNodeWithText("'go' → 'goes'", substring = true).assertExists()
        val layout = mutableListOf<TextLayoutResult>()
        fix.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        // The corrected sentence must be drawn at 14 sp plus mainViewModel's font size offset;
        // with an offset of 2, the expected size is 16.
        assertEquals(14f + composeRule.activity.mainViewModel.fontSizeOffset.value, layout[0].layoutInput.style.fontSize.value)

        val clipboard = composeRule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        composeRule.onNodeWithContentDescription("copyAnswer").performScrollTo().performClick()
        assertEquals("She goes to school every day.", clipboard.primaryClip!!.getItemAt(0).text)
        waitFor { composeRule.onAllNodesWithText("Answer copied").fetchSemanticsNodes().isNotEmpty() }
        // Moves the composition clock 5 000 ms on, so the time of the first notice has passed
        // before the explanation is copied.
        composeRule.mainClock.advanceTimeBy(5_000)
        composeRule.onNodeWithContentDescription("copyExplanation").performScrollTo().performClick()
        assertEquals(vm.correctionDetails.value, clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(vm.correctionDetails.value!!.startsWith("'go' → 'goes'"))
        waitFor { composeRule.onAllNodesWithText("Explanation copied", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun emptyOrTooLongInputIsRefused() {
        composeRule.onNodeWithText("Check").performClick()
        assertEquals("Please enter some text first", ShadowToast.getTextOfLatestToast())

        // 1001 characters in one input are refused as a whole: the field stays empty instead of
        // being cut, and the maximum length snackbar appears.
        composeRule.onNode(hasSetTextAction()).performTextInput("a".repeat(1001))
        waitFor { composeRule.onAllNodesWithText("Maximum length reached!").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("", vm.inputText.value)
        // No corrector_used event is logged and no check is stored, so the refused input never
        // reached a check.
        assertFalse(ShadowLog.getLogsForTag("PremiumHelper").any { it.msg == "event: corrector_used" })
        assertTrue(vm.getCorrectors().value.isEmpty())
    }

    @Test
    fun aFailedCheckShowsItsErrorAndStoresNothing() {
        // With the server stopped, the check's call fails. finally starts the server again even if
        // check throws, so later tests still have it.
        ApiServerProcess.stop()
        try {
            check("She go to school.")
        } finally {
            ApiServerProcess.start()
        }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertFalse(vm.showResult.value)
        assertTrue(vm.getCorrectors().value.isEmpty())
    }

    @Test
    fun thePreviouslyMenuShowsAStoredCheckAndEveryThirdCheckAnAd() {
        // Counts PremiumHelper log lines that start with Interstitial. The test expects no new one
        // after two checks and exactly one more after the third.
        val ads = { ShadowLog.getLogsForTag("PremiumHelper").count { it.msg.startsWith("Interstitial") } }
        val adsBefore = ads()
        check("He have a cat.")
        check("They is here.")
        assertEquals(adsBefore, ads())
        check("I has a book.")
        assertEquals(adsBefore + 1, ads())

        // The drop-down lists the stored checks. Picking one puts its input back in the field and
        // shows its corrected sentence and explanation.
        composeRule.onNodeWithContentDescription("dropDownMenu").performScrollTo().performClick()
        composeRule.onNodeWithText("He have a cat.").performClick()
        composeRule.onNode(hasSetTextAction()).assertTextEquals("He have a cat.")
        composeRule.onNodeWithText("He has a cat.").assertExists()
        assertTrue(vm.correctionDetails.value!!.startsWith("'have' → 'has'"))
    }

    @Test
    fun detailsOpenTheHistoryForPremiumAndTheSettingsPanelOtherwise() {
        check("He have a cat.")
        composeRule.onNodeWithText("Details").performScrollTo().performClick()
        composeRule.onNodeWithText("Leave the app").assertIsDisplayed()
        // Closes the settings panel through the view model, so the panel doesn't cover the next
        // Details tap.
        composeRule.activity.mainViewModel.isSettingsOpen.value = false

        d_2.setPurchasedForTest(true) // read again when the activity resumes
        // Stepping the activity back to STARTED and then to RESUMED makes it go through onResume
        // again, where the purchase flag is read.
        composeRule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        composeRule.waitForIdle()
        composeRule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Details").performScrollTo().performClick()
        assertEquals("ai_translator_chat/{screen}", composeRule.activity.mainViewModel.navController.currentDestination?.route)
        composeRule.onNodeWithText("He have a cat.").assertExists()
    }

    @Test
    fun theBottomButtonSwapsWithScrollToTop() {
        check("He have a cat.")
        composeRule.onNodeWithText("Details").performScrollTo()
        composeRule.onNodeWithContentDescription("arrowUp").performClick()
        // The scroll-to-top arrow only appears once the page is scrolled down; after the tap, the
        // Check button is back and the arrow is gone.
        waitFor { composeRule.onAllNodesWithText("Check").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithContentDescription("arrowUp").assertDoesNotExist()
    }

    /** Types [text] in place of the field's text, presses Check and waits until the answer is revealed. */
    private fun check(text: String) {
        // Clearing first makes the typed text replace what the field held instead of adding to it.
        composeRule.onNode(hasSetTextAction()).performScrollTo().performTextClearance()
        composeRule.onNode(hasSetTextAction()).performTextInput(text)
        composeRule.onNodeWithText("Check").performClick()
        waitFor { !vm.isLoading.value }
    }

    /** Runs the main looper, 100 ms of its clock at a time, until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // The 60 s limit is wall-clock time. Each round sleeps 10 ms of real time so the network
        // thread can progress, then runs 100 ms of looper time so delayed posts fire. A condition
        // met on the third round costs about 30 ms real and 300 ms looper time.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            composeRule.waitForIdle()
        }
        // A last idle lets the recomposition caused by the met condition finish before the caller
        // asserts.
        composeRule.waitForIdle()
    }
}
