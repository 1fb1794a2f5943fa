package app.chat

import com.seldatro.english.grammar.models.Style
import viewmodels.WriterViewModel

class SelectStyleAction(
    private val style: Style,
    private val selectedIndex: WriterViewModel,
) : () -> Unit {

    override fun invoke() {
        val index = style.index
        // Stores the style's index, not the Style object.
        selectedIndex.selectedStyle.value = index
    }
}
