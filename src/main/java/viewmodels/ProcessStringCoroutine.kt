/*
 * Animates results by copying the first text, then the second, into their result fields one
 * space-separated word at a time.
 */
package viewmodels

import kotlinx.coroutines.delay

class ProcessStringCoroutine(private val viewModel: CorrectorViewModel) {
    // Reveals both texts word by word, 70 ms per word
    suspend fun processString() {
        viewModel.isProcessing.value = true
        val firstWords = viewModel.firstText.value?.split(" ")
        viewModel.firstResult.value = ""
        firstWords?.forEach { word ->
            delay(70)
            // The separator goes before every word except the first, so "a b" shows "a", then "a
            // b".
            viewModel.firstResult.let { it.value += (if (it.value?.isEmpty() == true) "" else " ") + word }
        }
        val secondWords = viewModel.secondText.value?.split(" ")
        viewModel.secondResult.value = ""
        secondWords?.forEach { word ->
            delay(70)
            viewModel.secondResult.let { it.value += (if (it.value?.isEmpty() == true) "" else " ") + word }
        }
        // Both flags clear only after both texts finish; a null text leaves its result empty.
        viewModel.isLoading.value = false
        viewModel.isProcessing.value = false
    }
}
