/*
 * Suspend step that hides the dialog by clearing isDialogVisible.
 */
package app.chat

import viewmodels.MainViewModel

class ResetLoadingCoroutine(
    private val state: MainViewModel,
) {
    suspend fun invoke() {
        state.isDialogVisible.value = false
    }
}
