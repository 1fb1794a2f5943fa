package app.support

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.seldatro.english.grammar.R

internal object SupportPagerIconComposables {
    /**
     * Renders one onboarding page per pager index. Only indices 0 to 3 draw anything; any other
     * index composes an empty page, so the pager must have at most four pages.
     */
    val pagerLayoutLambda =

        composableLambdaInstance(
            key = -1281392049,
            tracked = false,
            block = @Composable { scope: PagerScope, pos: Int ->
                when (pos) {
                    // Each page pairs a background image, a book image and an accent colour given
                    // as 0–255 RGB components.
                    0 -> OnboardingPage(
                        title = stringResource(R.string.get_grammar_tips_tricks),
                        desc = stringResource(R.string.get_errors_free_and_improve_your_language),
                        lineImg = R.drawable.onboard_background_book_1,
                        bookImg = R.drawable.book_blue_onboard,
                        color = Color(161, 67, 94)
                    )


                    // The accent colour is set per page, independently of the images it is paired
                    // with.
                    1 -> OnboardingPage(
                        title = stringResource(R.string.daily_grammar_quizz),
                        desc = stringResource(R.string.check_yourself_learn_by_failure),
                        lineImg = R.drawable.ai_chat_onboard_back,

                        bookImg = R.drawable.book_pink_onboard,
                        color = Color(55, 169, 229)
                    )

                    2 -> OnboardingPage(
                        title = stringResource(R.string.improve_your_vocabulary),
                        desc = stringResource(R.string.ace_exams_impress_tutors_stand_out_from_others),
                        lineImg = R.drawable.onboard_background_img,
                        bookImg = R.drawable.onboard_book_page_3,
                        color = Color(255, 173, 1)
                    )

                    // The last page uses white as its accent, so anything drawn in that colour
                    // needs a non-white backdrop.
                    3 -> OnboardingPage(
                        title = stringResource(R.string.get_ai_grammar_tips),
                        desc = stringResource(R.string.ai_text_corrector_text_translator),
                        lineImg = R.drawable.onboard_background_page_4,
                        bookImg = R.drawable.chat_ai_premium,
                        color = Color(255, 255, 255)
                    )
                }
            }
        )

}
