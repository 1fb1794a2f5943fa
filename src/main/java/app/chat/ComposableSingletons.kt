package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Object fields are built once on first access and shared by every caller.
 */
object ComposableSingletons {
    @JvmField
    val `lambda-1`: @Composable ColumnScope.() -> Unit = { CardContentLambda(this) }

    @JvmField
    val `lambda-2`: @Composable () -> Unit = { ArrowUpIconLambda() }
}
