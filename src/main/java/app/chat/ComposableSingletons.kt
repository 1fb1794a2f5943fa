/*
 * Holds two composable lambdas that are created once and shared, each forwarding to one singleton
 * object.
 */
package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletons {
    @JvmField
    val detailsCardBody: @Composable ColumnScope.() -> Unit = { CardContentLambda(this) }

    @JvmField
    val arrowUpIcon: @Composable () -> Unit = { ArrowUpIconLambda() }
}
