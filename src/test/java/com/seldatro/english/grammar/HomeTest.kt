/*
 * Checks home once onboarding is marked complete: the Corrector tab shows first, each bottom tab
 * brings up its own input hint and action button, and back on home closes the app. No API server
 * is started, since no test here sends a request.
 */
package com.seldatro.english.grammar

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Home after the onboarding: the three tabs and leaving with back. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntroComplete(true)).around(composeRule)

    @Test
    fun eachTabShowsItsScreen() {
        composeRule.onNodeWithText("Type or paste your text here").assertExists()

        composeRule.onNodeWithText("Writer").performClick()
        composeRule.onNodeWithText("Writer").assertIsSelected()
        composeRule.onNodeWithText("Describe what to write").assertExists()
        composeRule.onNodeWithText("Write").assertExists()

        composeRule.onNodeWithText("Translator").performClick()
        composeRule.onNodeWithText("Enter the text to translate").assertExists()
        composeRule.onNodeWithText("Translate").assertExists()

        composeRule.onNodeWithText("Corrector").performClick()
        composeRule.onNodeWithText("Type or paste your text here").assertExists()
        composeRule.onNodeWithText("Check").assertExists()
    }

    @Test
    fun backOnHomeFinishesTheActivityWhenNoRateDialogIsConfigured() {
        // Back is sent through the dispatcher on the UI thread. isFinishing then shows the
        // activity closed itself, and no PremiumHelper log line may mention a rate dialog.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        composeRule.waitForIdle()
        assertTrue(composeRule.activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("PremiumHelper").none { it.msg.contains("Rate dialog") })
    }
}
