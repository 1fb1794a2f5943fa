/*
 * Deletes every stored writer through the view model's repository and publishes the reloaded list.
 * A missing repository is logged and yields an empty list.
 */
package viewmodels

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class WriterDeleteAllItemsAction(private val viewModel: WriterViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val repo = viewModel.getRepository()
        if (repo == null) {
            Log.e("WriterViewModel", "DatabaseRepository is null!")
            viewModel.getWriters().value = emptyList()
            return
        }

        repo.deleteAllWriter()
        val writers = repo.getAllWriters()
        viewModel.getWriters().value = writers
    }
}
