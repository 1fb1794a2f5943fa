package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import widgets.CardBody

object CardContentLambda {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
            // Drawn whenever skipping is refused or an input may have changed.
            CardBody.show()
    }
}
