/*
 * Reveals the input sentence word by word into the result value, pausing 70 ms per word. The
 * processing flag stays set for the whole run, and loading is cleared once the last word is shown
 * or when the input is null.
 */
package viewmodels

import kotlinx.coroutines.delay

class TranslateProcessStringAction(private val viewModel: TranslatorViewModel) {

    suspend fun run() {
        viewModel.setProcessing(true)
        val input = viewModel.getInput().value
        val words = input?.split(" ")
        viewModel.getResult().value = ""
        if (words == null) {
            viewModel.getLoading().value = false
            viewModel.setProcessing(false)
            return
        }
        for ((index, word) in words.withIndex()) {
            delay(70) // Simulate typing effect

            // A space goes only before words after the first, so "a b" shows "a" and then "a b".
            viewModel.getResult().value = viewModel.getResult().value + (if (viewModel.getResult().value?.isEmpty() == true) word else " $word")

            println("Index: $index, Word: $word")
            if (index == words.size - 1) {
                viewModel.getLoading().value = false
            }
        }
        viewModel.setProcessing(false)
    }
}
