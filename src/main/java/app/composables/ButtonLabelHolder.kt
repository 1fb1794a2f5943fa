/*
 * Supplies a composable row-content lambda that shows the more_images string at 18 sp, for use as
 * a button label.
 */
package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.seldatro.english.grammar.R

object ButtonLabelHolder {
    /**
     * Read this inside a composable, because its getter calls stringResource.
     */
    val buttonLabel: @Composable RowScope.() -> Unit
        @Composable
        get() = {
            Text(
                text = stringResource(R.string.more_images),
                fontSize = 18.sp
            )
        }
}
