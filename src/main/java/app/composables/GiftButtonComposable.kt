/*
 * Provides a full-width button filled with the gift background color; its row content comes from
 * GiftButtonStyles and its click goes to the caller's lambda.
 */
package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

object GiftButtonComposable {
    @Composable
    fun GiftButton(
        onClick: () -> Unit
    ) {
        // Padding is 10 dp above and 5 dp below with none at the sides, so the button keeps the
        // parent's full width.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 10.dp, 0.dp, 5.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.gift_button_background)),
            content = GiftButtonStyles.giftButtonStyle,
        )
    }
}
