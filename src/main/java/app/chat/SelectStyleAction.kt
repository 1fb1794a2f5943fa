/*
 * Click action that records the chosen style by storing its index, not the Style itself.
 */
package app.chat

import com.seldatro.english.grammar.models.Style
import viewmodels.WriterViewModel

class SelectStyleAction(
    private val style: Style,
    private val writerViewModel: WriterViewModel,
) : () -> Unit {

    override fun invoke() {
        writerViewModel.selectedStyle.value = style.index
    }
}
