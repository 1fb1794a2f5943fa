package app.composables

import androidx.compose.material3.SnackbarDuration
import viewmodels.MainViewModel

/**
 * Suspends until the snackbar is dismissed or its short duration ends.
 */
suspend fun showMaxLengthToast(holder: MainViewModel) {
    holder.drawerState.value.showSnackbar("Maximum length reached!", duration = SnackbarDuration.Short)
}
