/*
 * Tests the first start with intro_complete stored as false: the onboarding pages are stepped
 * through to home, and a later start with the flag set to true skips them. IntroComplete is the
 * outer rule, so it stores the flag before the compose rule launches the activity.
 */
package com.seldatro.english.grammar

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.zipoapps.premiumhelper.PremiumHelper
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first start: onboarding, then home; a later start goes straight home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(IntroComplete(false)).around(composeRule)

    @Test
    fun onboardingPagesLeadHomeWithTheCorrectorTabSelected() {
        composeRule.onNodeWithText("Get grammar tips and tricks").assertExists()
        for (title in listOf("Daily grammar quiz", "Improve your vocabulary", "Get AI grammar tips")) {
            composeRule.onNodeWithText("Next").performClick()
            // Waits up to 5 s for each page's title, since the next page may not be composed at
            // once after Next.
            composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        }
        composeRule.onNodeWithText("Let's go").performClick()

        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Corrector").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Corrector").assertIsSelected()
        composeRule.onNodeWithText("Type or paste your text here").assertExists()
        // Reads intro_complete back with false as the default; true shows that finishing
        // onboarding stored it.
        assertTrue(M7.a_2.a_3.b(PremiumHelper.getInstance().h, "intro_complete", false))
    }

    @Test
    fun aSecondStartGoesStraightHome() {
        composeRule.onNodeWithText("Get grammar tips and tricks").assertExists()
        // The flag is stored before a second activity is launched. That start must show home
        // within 5 s, and use closes its scenario afterwards.
        PremiumHelper.getInstance().h.o(true, "intro_complete")

        ActivityScenario.launch(MainActivity::class.java).use {
            composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Corrector").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Type or paste your text here").assertExists()
        }
    }
}

/** Stores intro_complete in the premium helper's preferences before the activity starts. */
class IntroComplete(private val value: Boolean) : ExternalResource() {
    /**
     * Runs before the activity starts because each test class here puts this rule outside the
     * compose rule.
     */
    override fun before() {
        PremiumHelper.getInstance().h.o(value, "intro_complete")
    }
}
