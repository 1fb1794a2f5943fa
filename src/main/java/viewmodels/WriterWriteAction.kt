/*
 * Fills the written value with the input one word every 70 ms, putting a space before each word
 * after the first, then clears loading. Null input only clears loading.
 */
package viewmodels

import kotlinx.coroutines.delay

class WriterWriteAction(private val viewModel: WriterViewModel) {

    suspend fun run() {
        val words = viewModel.getInput().value?.split(" ")
        viewModel.getWritten().value = ""
        if (words == null) {
            viewModel.getLoading().value = false
            return
        }
        for (word in words) {
            delay(70) // Simulates typing effect
            viewModel.getWritten().value = viewModel.getWritten().value + (if (viewModel.getWritten().value?.isEmpty() == true) word else " $word")
        }
        viewModel.getLoading().value = false
    }
}
