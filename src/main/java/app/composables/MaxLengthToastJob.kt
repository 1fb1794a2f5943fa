package app.composables

import androidx.compose.material3.SnackbarDuration
import viewmodels.MainViewModel

/**
 * Suspends until the snackbar is dismissed or its short duration ends.
 */
suspend fun showMaxLengthToast(holder: MainViewModel) {
    holder.snackbarHostState.value.showSnackbar("Maximum length reached!", duration = SnackbarDuration.Short)
}

/** The same snackbar under the name the max-length filter's other kind calls. */
suspend fun MaxLengthToastCoroutine(holder: MainViewModel) {
    showMaxLengthToast(holder)
}
