package app.composables

import androidx.compose.ui.focus.FocusRequester

// Moves the focus to the full screen input card
suspend fun runCardState(cardState: FocusRequester) {
    // Throws if this FocusRequester is not yet attached to a focusable node.
    cardState.requestFocus()
}
