/*
 * Holds the input card's button contents as lambdas on an object, so each is built once and
 * reused. All icons are grey and sized from headlineMedium, like ToolbarIcons.
 */
package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.support.PasteIconComposables
import com.seldatro.english.grammar.R

/** The input card's button contents: icons sized like ToolbarIcons, in grey. */
internal object InputCardContent {
    /**
     * This one has a RowScope receiver, so it can only be placed inside a Row.
     */
    val paste: @Composable RowScope.() -> Unit = {
        PasteIconComposables.pasteIcon()
    }

    val camera: @Composable () -> Unit = {
        InputIcon(R.drawable.ic_camera, "camera")
    }

    val gallery: @Composable () -> Unit = {
        InputIcon(R.drawable.ic_gallery, "gallery")
    }

    val microphone: @Composable () -> Unit = {
        InputIcon(R.drawable.ic_microphone, "microphone")
    }

    /**
     * Reuses the toolbar's close icon instead of a drawable of its own.
     */
    val clear: @Composable () -> Unit = {
        ToolbarIcons.closeIconLambda()
    }

    @Composable
    private fun InputIcon(id: Int, description: String) {
        // The size takes headlineMedium's sp number as dp, so it follows the theme's typography
        // and not the user's font scale.
        Icon(
            painter = painterResource(id),
            contentDescription = description,
            modifier = Modifier.size(MaterialTheme.typography.headlineMedium.fontSize.value.dp),
            tint = Color.Gray,
        )
    }
}
