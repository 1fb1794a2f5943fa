/*
 * Drives MainActivity under Robolectric to check the screens around the main tools. A premium user
 * gets history, and other users get ads, the settings panel, persisted settings, support actions
 * and the exit dialog. Each class wraps the activity rule in a RuleChain so that setup runs before
 * the activity launches and cleanup runs after it closes. Ads and the premium offering are checked
 * by counting PremiumHelper log lines. Stored settings are checked by reading the settings
 * DataStore and then launching a second MainActivity that must load them. The tests find nodes by
 * content description and visible text, so renaming those strings breaks them.
 */
package com.seldatro.english.grammar

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import com.seldatro.english.grammar.room.CorrectorItem
import com.seldatro.english.grammar.room.HistoryDatabase
import com.zipoapps.premiumhelper.d_2
import datastore.settingsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import state.AppState
import testsupport.ApiServerProcess

/**
 * Counts log lines under the PremiumHelper tag whose message contains the text anywhere, so
 * "Interstitial" matches any message naming an interstitial; the tests compare these counts with
 * exact numbers.
 */
private fun premiumLogs(text: String) = ShadowLog.getLogsForTag("PremiumHelper").count { it.msg.contains(text) }

/** A premium user with one stored check: its history, and no interstitials. */
@RunWith(RobolectricTestRunner::class)
class ToolsAroundPremiumTest {
    /**
     * Not a rule by itself; it runs only through the chain below, innermost, so the activity
     * starts after the premium setup and closes before its cleanup.
     */
    private val composeRule = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so the database is looked up on every use from whatever AppState.context holds at
     * that moment.
     */
    private val dao get() = HistoryDatabase.getDatabase(AppState.context).getDao()

    /**
     * Runs around the activity, because the server, the purchase state and the stored check must
     * be in place before MainActivity reads them.
     */
    private val premiumWithHistory = object : ExternalResource() {
        // runBlocking because inserting through the dao suspends; before() returns only once the
        // row is written.
        override fun before() = runBlocking {
            ApiServerProcess.start()
            // Set before launch so that the first screen already reflects a purchased user.
            d_2.setPurchasedForTest(true)
            // This input and response pair is what the history test waits for and copies.
            dao.insertCorrector(CorrectorItem(input = "I has a apple.", response = "I have an apple."))
        }

        // Resets the purchase state and empties the corrector table, so the next test starts with
        // neither.
        override fun after() = runBlocking {
            d_2.setPurchasedForTest(false)
            dao.deleteAllCorrector()
        }
    }

    /**
     * IntroComplete(true) is outermost, then the premium setup, then the activity; rules start
     * outer-first and finish inner-first.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntroComplete(true)).around(premiumWithHistory).around(composeRule)

    /**
     * With substring = true, a node whose text only contains the given text also counts; the wait
     * times out after ten seconds.
     */
    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun historyShowsTheStoredChecksCopiesChatsAndClears() {
        // The first node with this description is the History icon; for a premium user it opens
        // the history instead of the settings panel.
        composeRule.onAllNodesWithContentDescription("History")[0].performClick()
        waitFor("I has a apple.")
        composeRule.onNodeWithText("I have an apple.").assertExists()

        // Typing into the chat field and sending adds the question under a "You asked" label.
        composeRule.onNodeWithText("Ask about these texts").performTextInput("Is it right?")
        composeRule.onNodeWithContentDescription("Send").performClick()
        waitFor("You asked")
        composeRule.onNodeWithText("Is it right?").assertExists()

        // The first Copy button belongs to the stored check, and it copies the response, not the
        // input.
        composeRule.onAllNodesWithContentDescription("Copy")[0].performClick()
        waitFor("Answer copied")
        // Robolectric keeps a working clipboard, so the copied text can be read back directly.
        val clipboard = composeRule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("I have an apple.", clipboard.primaryClip!!.getItemAt(0).text)

        composeRule.onNodeWithContentDescription("Clear all").performClick()
        // Waits until the input text has left the screen, then confirms that the table itself is
        // empty too.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("I has a apple.").fetchSemanticsNodes().isEmpty() }
        assertTrue(runBlocking { dao.getAllCorrector() }.isEmpty())
    }

    @Test
    fun premiumUsersGetNoInterstitial() {
        composeRule.onNodeWithText("Writer").performClick()
        composeRule.waitForIdle()
        // With the flag set, a user without premium would get an interstitial on the fifth call
        // (see the ad test in ViewModelsTest); six calls cover that, and the count must stay at
        // zero.
        repeat(6) { composeRule.activity.mainViewModel.maybeShowAd(true, composeRule.activity) }
        assertEquals(0, premiumLogs("Interstitial"))
    }
}

/** A user without premium: ads, gift, the settings panel, full screen, settings, support and the exit dialog. */
@RunWith(RobolectricTestRunner::class)
class ToolsAroundTest {
    /**
     * Has no premium setup, so the activity starts as a user without premium.
     */
    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntroComplete(true)).around(composeRule)

    /**
     * Clears every stored setting so that the full-screen and font-size values one test writes do
     * not reach the next test.
     */
    @After
    fun clearSettings() = runBlocking<Unit> { AppState.context.settingsDataStore.edit { it.clear() } }

    /** The History icon opens the settings panel for a user without premium. */
    private fun openSettingsPanel() = composeRule.onAllNodesWithContentDescription("History")[0].performClick()

    /** Waits until the setting is stored, starts MainActivity again and waits until its view model has read it back. */
    private fun <T> restartedActivityHas(key: Preferences.Key<T>, value: T, condition: (MainActivity) -> Boolean) {
        // The DataStore write is asynchronous; restarting before the value lands would let the
        // restarted activity read the old one.
        composeRule.waitUntil(5_000) { runBlocking { AppState.context.settingsDataStore.data.first()[key] } == value }
        // Launches a second, separate MainActivity whose view model reads the setting
        // asynchronously, so the condition is polled through onActivity for up to ten seconds; use
        // closes the scenario afterwards.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            composeRule.waitUntil(10_000) { var read = false; scenario.onActivity { read = condition(it) }; read }
        }
    }

    @Test
    fun adsOnEntryAndTabChangeGiftOpensTheOfferingHistoryIconOpensTheSettingsPanel() {
        composeRule.waitForIdle()
        // Entering the app alone logs one interstitial; switching to Writer logs a second.
        assertEquals(1, premiumLogs("Interstitial"))
        composeRule.onNodeWithText("Writer").performClick()
        composeRule.waitForIdle()
        assertEquals(2, premiumLogs("Interstitial"))

        // One click on this button logs the premium offering exactly once.
        composeRule.onNodeWithText("Get premium").performClick()
        assertEquals(1, premiumLogs("Premium offering"))

        openSettingsPanel()
        composeRule.onNodeWithText("Settings").assertIsDisplayed()
        composeRule.onNodeWithText("Telegram").assertIsDisplayed()
        composeRule.onNodeWithText("Leave the app").assertIsDisplayed()
        // Back closes the panel instead of leaving the activity, and the view model's
        // isSettingsOpen flag follows.
        Espresso.pressBack()
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Telegram").assertDoesNotExist()
        assertFalse(composeRule.activity.mainViewModel.isSettingsOpen.value)
    }

    @Test
    fun fullScreenIsKeptAcrossARestart() {
        // The second History node, not the first, toggles full screen.
        composeRule.onAllNodesWithContentDescription("History")[1].performClick()
        assertTrue(composeRule.activity.mainViewModel.isFullScreen.value)
        restartedActivityHas(booleanPreferencesKey("is_full_screen"), true) { it.mainViewModel.isFullScreen.value }
    }

    @Test
    fun fontSizeChangedInSettingsIsKept() {
        openSettingsPanel()
        composeRule.onNodeWithText("Settings").performClick()
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Text size").fetchSemanticsNodes().isNotEmpty() }
        // The only node with a SetProgress action is the text size slider; setting it to 6 moves
        // fontSizeOffset to 6 at once.
        composeRule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(6f) }
        assertEquals(6f, composeRule.activity.mainViewModel.fontSizeOffset.floatValue, 0.01f)
        restartedActivityHas(floatPreferencesKey("font_size_offset"), 6f) { it.mainViewModel.fontSizeOffset.floatValue == 6f }
    }

    @Test
    fun supportLinksOpenTheirPagesAndMailUsCopiesTheAddress() {
        openSettingsPanel()
        composeRule.onNodeWithText("Telegram").performClick()
        // Robolectric records started activities instead of launching them, so the view intent can
        // be inspected; its data must equal the support URL the view model holds.
        val intent = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(composeRule.activity.mainViewModel.supportUrl.value.telegram, intent.dataString)

        // Mail Us copies an address to the clipboard instead of starting another app, then shows a
        // confirmation.
        composeRule.onNodeWithText("Mail Us").performClick()
        composeRule.waitUntil(5_000) {
            composeRule.onAllNodesWithText("Support e-mail copied to clipboard").fetchSemanticsNodes().isNotEmpty()
        }
        val clipboard = composeRule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@seldatro.example", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun leavingThroughTheExitDialogFinishesTheActivity() {
        openSettingsPanel()
        // The first click opens the exit dialog. onNodeWithText fails on more than one match, so
        // the second click passes only while a single "Leave the app" node is present, and that
        // click finishes the activity.
        composeRule.onNodeWithText("Leave the app").performClick()
        composeRule.onAllNodesWithText("Need some quiet time?").assertCountEquals(1)
        composeRule.onNodeWithText("Leave the app").performClick()
        composeRule.waitForIdle()
        assertTrue(composeRule.activity.isFinishing)
    }
}
