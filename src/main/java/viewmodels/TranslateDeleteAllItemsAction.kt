/*
 * Empties the translator table through the view model's repository and publishes what it then
 * holds. If there is no repository, it logs an error and publishes an empty list.
 */
package viewmodels

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class TranslateDeleteAllItemsAction(private val viewModel: TranslatorViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val repo = viewModel.getRepository()
        if (repo == null) {
            Log.e("TranslateViewModel", "DatabaseRepository is null!")
            viewModel.getTranslators().value = emptyList()
            return
        }

        repo.deleteAllTranslator()
        // The list is read back from the repository after the delete, so the published value shows
        // what the database actually holds.
        val translators = repo.getAllTranslators()
        viewModel.getTranslators().value = translators
    }
}
