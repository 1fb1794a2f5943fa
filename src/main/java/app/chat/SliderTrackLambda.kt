package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Slider track: a light gray bar, filled with a gradient up to [value] within [range]. */
fun sliderTrackLambda(
    value: Float,
    range: ClosedFloatingPointRange<Float>
): @Composable (SliderPositions) -> Unit = { _ ->
    val filled = (value - range.start) / (range.endInclusive - range.start)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(Color.LightGray, CircleShape)
    ) {
        // Filled part: filled is where value sits in the range, so value 30 in 0..100 gives
        // 0.3 and the gradient covers 30% of the track.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(filled)
                .background(
                    Brush.horizontalGradient(listOf(Color(0xFF00BCD4), Color(0xFF3F51B5))),
                    CircleShape
                )
        )
    }
}
