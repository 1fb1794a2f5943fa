/*
 * Draws the three navigation items from one MutableIntState that holds the selected tab index.
 * Each item reads that state to decide whether it is highlighted and writes its own index to it
 * when clicked. Because the caller owns the state, the caller sees the new index as soon as
 * onSelect runs.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.home.HomeTabs.CORRECTOR_ICON
import app.home.HomeTabs.CORRECTOR_LABEL
import app.home.HomeTabs.TRANSLATOR_ICON
import app.home.HomeTabs.TRANSLATOR_LABEL
import app.home.HomeTabs.WRITER_ICON
import app.home.HomeTabs.WRITER_LABEL

// Three tabs; clicking a tab that is not already selected selects it and calls onSelect
@Composable
fun RowScope.NavigationBarContent(
    state: MutableIntState,
    onSelect: () -> Unit
) {
    // If the index is outside 0..2, no item is highlighted, and a click on any item moves the
    // state to that item's index.
    NavigationBarItem(
        selected = state.intValue == 0,
        onClick = {
            when(state.intValue) {
                // Clicking the tab that is already selected does nothing, so onSelect is not
                // called a second time for the same tab.
                0 -> Unit
                else -> {
                    // The index is written before onSelect runs, so the callback already reads 0.
                    // For example, clicking here while on tab 2 sets the index to 0 and then calls
                    // onSelect.
                    state.intValue = 0; onSelect()
                }
            }
        },
        icon = WRITER_ICON,
        label = WRITER_LABEL,
        alwaysShowLabel = true
    )
    NavigationBarItem(
        selected = state.intValue == 1,
        onClick = {
            when(state.intValue) {
                1 -> Unit
                else -> {
                    state.intValue = 1; onSelect()
                }
            }
        },
        icon = CORRECTOR_ICON,
        label = CORRECTOR_LABEL,
        alwaysShowLabel = true
    )
    NavigationBarItem(
        selected = state.intValue == 2,
        onClick = {
            when(state.intValue) {
                2 -> Unit
                else -> {
                    state.intValue = 2; onSelect()
                }
            }
        },
        icon = TRANSLATOR_ICON,
        label = TRANSLATOR_LABEL,
        alwaysShowLabel = true
    )
}
