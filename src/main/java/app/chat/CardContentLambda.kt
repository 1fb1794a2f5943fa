/*
 * Composable singleton that fills a column-scoped card slot by showing CardBody.
 */
package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import widgets.CardBody

object CardContentLambda {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
            CardBody.show()
    }
}
