/*
 * Builds the menu rows from the corrector view model's stored checks. The list is read again on
 * each recomposition. A row's click hands its item back to the view model first and only then
 * closes the menu through the caller's callback.
 */
package app.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import viewmodels.CorrectorViewModel

/**
 * The corrector's "previously" menu: the inputs checked so far; picking one shows that check (its
 * input in the field, its answer in the result card) and closes the menu.
 */
@Composable
fun ColumnScope.DropdownOptions(viewModel: CorrectorViewModel, onDismiss: () -> Unit) {
    // An empty list gives an empty menu. Rows keep the list's order, and each input is cut to one
    // line.
    for (item in viewModel.getCorrectors().value) {
        DropdownMenuItem(
            text = { Text(item.input, maxLines = 1) },
            onClick = {
                viewModel.showCorrector(item)
                onDismiss()
            },
        )
    }
}
