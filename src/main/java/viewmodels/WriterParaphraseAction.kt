/*
 * Streams the input into the paraphrased value one space-separated word every 70 ms. The
 * processing flag is held until the end, and loading is cleared when the words finish or when the
 * input is null.
 */
package viewmodels

import kotlinx.coroutines.delay

class WriterParaphraseAction(private val viewModel: WriterViewModel) {

    suspend fun run() {
        viewModel.setProcessing(true)
        val words = viewModel.getInput().value?.split(" ")
        viewModel.getParaphrased().value = ""
        if (words == null) {
            viewModel.getLoading().value = false
            viewModel.setProcessing(false)
            return
        }
        for (word in words) {
            delay(70) // Simulates typing effect
            // The previous text plus the word, with a leading space for every word except the
            // first.
            viewModel.getParaphrased().value = viewModel.getParaphrased().value + (if (viewModel.getParaphrased().value?.isEmpty() == true) word else " $word")
        }
        viewModel.getLoading().value = false
        viewModel.setProcessing(false)
    }
}
