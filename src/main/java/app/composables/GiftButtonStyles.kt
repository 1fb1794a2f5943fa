/*
 * Exposes GiftButtonContent.instance under a style name for GiftButton's content.
 */
package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object GiftButtonStyles {
    val giftButtonStyle: @Composable RowScope.() -> Unit = GiftButtonContent.instance
}
