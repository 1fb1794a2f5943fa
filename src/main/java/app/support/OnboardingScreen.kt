/*
 * Builds the four-page onboarding screen: a horizontal pager whose pages come from
 * OnboardingPageContent, with a row of indicator dots and one button overlaid at the bottom. The
 * pager state is created here and shared by the pager, the dots, the button label and
 * OnboardingCompleteCoroutine, so all of them follow the same current page. Pressing the button
 * launches that coroutine, which scrolls forward or, on the last page, leaves for the home tabs.
 * OnboardingPage draws a single page as a full-screen image fading to black, with a circular icon,
 * a title and a description.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

import kotlinx.coroutines.launch


import viewmodels.MainViewModel

/**
 * Draws one indicator dot; the active page gets a 12 dp dot in the primary color, the others an 8
 * dp dot in the onSurface color.
 */
@Composable
fun PageIndicatorDot(go: Boolean) {

    Box(
        modifier = Modifier
            .size(if (go) 12.dp else 8.dp)
            .background(
                if (go) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                CircleShape
            )
    )
}

/**
 * Lays out one page in layers inside a Box. imageRes is the full-screen background, cropped to
 * fill the screen, and the gradient over it darkens its lower part. On top sits a column with the
 * circular icon drawn from image on the background color, then the title and the description in
 * white.
 */
@Composable
fun OnboardingPage(
    title: String,
    description: String,
    imageRes: Int,
    image: Int,
    background: Color
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {

        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.Crop
        )

        // Fades the background image into black towards the bottom
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        colors = listOf(Color.Transparent, Color.Black),
                        start = Offset(0f, 0f),
                        end = Offset(0f, 1100f)
                    )
                )
        )

        // The 180 dp top padding pushes the icon and text down over the image; this 16 dp side
        // padding plus the texts' own 20 dp keep text 36 dp from each edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 180.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Clipping before the border and background makes both the fill and the padded icon
            // follow the 160 dp circle.
            Box(
                modifier = Modifier
                    .size(160.dp)
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .background(background)
            ) {

                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(
                modifier = Modifier.height(50.dp)
            )

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )

            Spacer(
                modifier = Modifier.height(50.dp)
            )

            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

@Composable
fun OnboardingScreenWrapper(mainViewModel: MainViewModel) {

    // PageCountLambda returns 4, so the pager has pages 0 to 3; the four dots and both currentPage
    // < 3 checks depend on that count.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = PageCountLambda
    )

    // This scope is cancelled when the screen leaves the composition, which also stops any scroll
    // the button started.
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(Color.Black),
        contentAlignment = Alignment.BottomCenter
    ) {

        // The pager is drawn first, so the dots and button declared after it sit on top at the
        // bottom center; its 70 dp bottom padding keeps page content off the screen bottom.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 70.dp)
        ) { page ->
            OnboardingPageContent(page)
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Dot i is active when it equals currentPage, which changes both when the user
                // swipes and when the button scrolls.
                repeat(4) { i ->

                    PageIndicatorDot(
                        go = pagerState.currentPage == i
                    )
                }
            }

            // Each press runs OnboardingCompleteCoroutine in a new coroutine. The button's own
            // container is transparent, so the primary background comes from the modifier, applied
            // after the shadow and the width.
            Button(
                onClick = {
                    scope.launch {
                        OnboardingCompleteCoroutine(
                            pagerState = pagerState,
                            mainViewModel = mainViewModel
                        )
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .padding(vertical = 16.dp)
                    .shadow(8.dp, RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primary),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
            ) {

                // On index 3 the label switches to lets_go, matching the press that leaves
                // onboarding.
                Text(
                    text = if (pagerState.currentPage < 3) stringResource(R.string.next) else stringResource(R.string.lets_go),
                )
            }
        }

        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
