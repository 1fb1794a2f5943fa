package com.seldatro.english.grammar

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home after the onboarding: the three tabs and leaving through the exit dialog. */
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
    fun backOnHomeAsksAndLeavingFinishesTheActivity() {
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        composeRule.onAllNodesWithText("Need some quiet time?").onFirst().assertExists()
        assertFalse(composeRule.activity.isFinishing)

        composeRule.onAllNodesWithText("Leave the app").onFirst().performClick()
        composeRule.waitForIdle()
        assertTrue(composeRule.activity.isFinishing)
    }
}
