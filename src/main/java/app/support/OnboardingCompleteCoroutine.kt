/*
 * Moves the onboarding pager forward one page per call; on the last page it navigates to the home
 * tabs instead. When called on page index 2, it first asks the Play in-app review API for a review
 * flow. The result arrives later through a listener that launches the review over the navigation
 * controller's context. The scroll suspends, so it must be called from a coroutine.
 */
package app.support

import android.app.Activity
import android.util.Log

import androidx.compose.foundation.pager.PagerState
import androidx.navigation.navOptions

import com.google.android.play.core.review.ReviewManagerFactory

import utils.getAppContext

import viewmodels.MainViewModel

suspend fun OnboardingCompleteCoroutine(
    pagerState: PagerState,
    mainViewModel: MainViewModel,
) {
    // Index 2 is the third of four pages, so the review is requested as the user moves to the last
    // page.
    if (pagerState.currentPage == 2) {
            try {
                Log.d("FeedbackDialog", "showFeedbackDialog called")
                val manager = ReviewManagerFactory.create(getAppContext())

                Log.d("FeedbackDialog", "Requesting review flow...")

                // The request completes asynchronously; the page change below does not wait for
                // it. On success the review flow is launched over the activity that hosts the pager.
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    Log.d(
                        "FeedbackDialog",
                        "Review flow task completed: $task"
                    )

                    if (task.isSuccessful) {
                        // launchReviewFlow needs an Activity to show its UI, so the navigation
                        // controller's context is cast to one here.
                        manager.launchReviewFlow(mainViewModel.navController.context as Activity, task.result)
                        Log.d(
                            "FeedbackDialog",
                            "Review flow was triggered successfully"
                        )
                    } else {
                        Log.e(
                            "FeedbackDialog",
                            "Review flow failed to trigger: ${task.exception}"
                        )
                        task.exception?.printStackTrace()
                    }
                }

            } catch (e: Exception) {
            }
    }


    // With four pages, indices 0 to 2 scroll forward, and index 3 finishes onboarding.
    if (pagerState.currentPage < 3) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    } else {
        // launchSingleTop keeps a second home_tabs_page from stacking if that route is already on
        // top.
        mainViewModel.navController.navigate("home_tabs_page", navOptions { launchSingleTop = true })

        com.zipoapps.premiumhelper.e_2.a_2.a().h.o(true, "intro_complete")
    }
}
