/*
 * Supplies the content for a four-page onboarding pager. A single lambda on a singleton object
 * takes the page index and draws an OnboardingPage with that page's title, description, two
 * drawables and background colour. OnboardingPageContent lets code running in a PagerScope draw a
 * page by its number. Titles and descriptions are looked up with stringResource during
 * composition, so they follow the current locale.
 */
package app.support

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.seldatro.english.grammar.R

internal object SupportPagerIconComposables {
    /**
     * This is an extension lambda with a PagerScope receiver, so it can only be called where a
     * PagerScope is available. Its Int argument is the zero-based page index.
     */
    val pagerLayoutLambda: @Composable PagerScope.(Int) -> Unit =

        { pos ->
                when (pos) {
                    // Colours use the 0–255 integer RGB constructor with full opacity; for
                    // example, Color(161, 67, 94) is a muted red-purple.
                    0 -> OnboardingPage(
                        title = stringResource(R.string.get_grammar_tips_tricks),
                        description = stringResource(R.string.get_errors_free_and_improve_your_language),
                        imageRes = R.drawable.onboard_background_book_1,
                        image = R.drawable.book_blue_onboard,
                        background = Color(161, 67, 94)
                    )


                    1 -> OnboardingPage(
                        title = stringResource(R.string.daily_grammar_quizz),
                        description = stringResource(R.string.check_yourself_learn_by_failure),
                        imageRes = R.drawable.ai_chat_onboard_back,

                        image = R.drawable.book_pink_onboard,
                        background = Color(55, 169, 229)
                    )

                    2 -> OnboardingPage(
                        title = stringResource(R.string.improve_your_vocabulary),
                        description = stringResource(R.string.ace_exams_impress_tutors_stand_out_from_others),
                        imageRes = R.drawable.onboard_background_img,
                        image = R.drawable.onboard_book_page_3,
                        background = Color(255, 173, 1)
                    )

                    3 -> OnboardingPage(
                        title = stringResource(R.string.get_ai_grammar_tips),
                        description = stringResource(R.string.ai_text_corrector_text_translator),
                        imageRes = R.drawable.onboard_background_page_4,
                        image = R.drawable.chat_ai_premium,
                        background = Color(255, 255, 255)
                    )
                }
            }

}

/** One onboarding page, drawn by [SupportPagerIconComposables.pagerLayoutLambda]. */
@Composable
fun PagerScope.OnboardingPageContent(page: Int) {
    // Calling an extension lambda through a property takes the receiver as the first argument, so
    // this PagerScope is passed explicitly.
    SupportPagerIconComposables.pagerLayoutLambda(this, page)
}
