/*
 * Drives the writer tab of MainActivity under Robolectric against the local API server through its
 * three modes: write, paraphrase with a style, and summarize. submit presses Submit and watches
 * the chosen result state until loading ends. It requires a partial answer of at least two words
 * before the final one. The history rows are then checked in the order they were made, and
 * tearDown empties the writer table. The empty-input test also reads each mode's character counter
 * to confirm that the free limits differ.
 */
package com.seldatro.english.grammar

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.assertIsDisplayed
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
import androidx.compose.ui.test.performTextReplacement
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.HistoryDatabase
import java.time.Duration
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import testsupport.ApiServerProcess
import viewmodels.WriterViewModel

/** The writer tab: write, paraphrase in a chosen style and summarize; empty text; each mode's limit. */
@RunWith(RobolectricTestRunner::class)
class WriterTest {
    init {
        // Started in the constructor so the API base URL is set before MainActivity exists.
        ApiServerProcess.start()
    }

    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntroComplete(true)).around(composeRule)

    private val context: Context get() = composeRule.activity
    private val history get() = DatabaseRepository(HistoryDatabase.getDatabase(context).getDao())

    @After
    fun tearDown() = runBlocking { history.deleteAllWriter() }

    /** Waits, moving the main looper's clock on, until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) = composeRule.waitUntil(30_000) {
        // Each poll moves the paused main looper 40 ms on so that delayed reveals run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
        condition()
    }

    /** Submits, sees the answer grow word by word and checks that the list has scrolled to it. */
    private fun submit(answer: String, shown: (WriterViewModel) -> MutableState<String?>) {
        composeRule.onNodeWithText("Submit").performClick()
        val vm = composeRule.activity.writerViewModel
        val seen = mutableSetOf<String?>()
        waitUntil { seen += shown(vm).value; !vm.isLoading.value }
        // Needs a value that is a strict prefix of the answer and contains a space, that is, at
        // least two words shown before the end; an answer that arrives in one step fails this.
        assertTrue(seen.any { it != null && it != answer && answer.startsWith(it) && it.contains(" ") })
        // assertIsDisplayed fails if the answer is off screen, so this also checks that the list
        // scrolled to it.
        composeRule.onNodeWithText(answer).assertIsDisplayed()
    }

    @Test
    fun writesParaphrasesInAChosenStyleAndSummarizes() {
        composeRule.onNodeWithText("Writer").performClick()
        composeRule.onNode(hasSetTextAction()).performTextInput("a poem about rain")
        // The expected answer counts the prompt's words: "a poem about rain" has 4 words, hence
        // "of 4 words".
        val written = "A poem about rain.\n\nThis short text was written from your prompt of 4 words. " +
            "It keeps to the topic \"a poem about rain\" and says it in plain English."
        submit(written) { it.getWritten() }
        composeRule.onNodeWithContentDescription("paste").performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(written, clipboard.primaryClip!!.getItemAt(0).text)
        waitUntil { composeRule.onAllNodesWithText("Copied to clipboard").fetchSemanticsNodes().isNotEmpty() }

        // arrowUp is pressed before each mode change; performTextReplacement then swaps out the
        // old text instead of appending to it.
        composeRule.onNodeWithContentDescription("arrowUp").performClick()
        composeRule.onNodeWithText("Paraphrase").performClick()
        composeRule.onNodeWithText("Formal").performScrollTo().performClick()
        composeRule.onNode(hasSetTextAction()).performTextReplacement("It is a big day.")
        // The expected answer names the style in parentheses and has "big" changed to "large".
        submit("(formal style) It is a large day.") { it.getParaphrased() }

        composeRule.onNodeWithContentDescription("arrowUp").performClick()
        composeRule.onNodeWithText("Summarize").performClick()
        composeRule.onNode(hasSetTextAction()).performTextReplacement("The cat sat. It was warm. Then it slept.")
        // Of the three input sentences, the summary keeps the first two.
        submit("The cat sat. It was warm.") { it.getSummary() }
        // The last close node clears the summary from the screen.
        composeRule.onAllNodesWithContentDescription("close").onLast().performClick()
        composeRule.onNodeWithText("The cat sat. It was warm.").assertDoesNotExist()

        // The three answers are the newest three rows, in the order they were made.
        val responses = runBlocking { history.getAllWriters() }.takeLast(3).map { it.response }
        assertEquals(listOf(written, "(formal style) It is a large day.", "The cat sat. It was warm."), responses)
    }

    @Test
    fun emptyTextSendsNothingAndEachModeHasItsOwnFreeLimit() {
        val stored = runBlocking { history.getAllWriters() }.size
        composeRule.onNodeWithText("Writer").performClick()
        // Submit with an empty field only shows a toast: no loading, no writer_used log and no
        // history row.
        composeRule.onNodeWithText("Submit").performClick()
        assertEquals("Please enter some text to begin writing", ShadowToast.getTextOfLatestToast())
        assertFalse(composeRule.activity.writerViewModel.isLoading.value)
        assertFalse(ShadowLog.getLogsForTag("PremiumHelper").any { it.msg.contains("writer_used") })
        assertEquals(stored, runBlocking { history.getAllWriters() }.size)

        // Each mode has its own counter limit: 500 for write, 2000 for summarize and 1000 for
        // paraphrase. The 600 characters fit under paraphrase's 1000, unlike the 501 that the
        // translator refuses.
        composeRule.onNodeWithText("0 / 500").assertExists()
        composeRule.onNodeWithText("Summarize").performClick()
        composeRule.onNodeWithText("0 / 2000").assertExists()
        composeRule.onNodeWithText("Paraphrase").performClick()
        composeRule.onNode(hasSetTextAction()).performTextInput("a".repeat(600))
        composeRule.onNodeWithText("600 / 1000").assertExists()
    }
}
