package app.chat

import com.seldatro.english.grammar.models.TranslateLanguages
import viewmodels.TranslatorViewModel

class LanguageDropdownContent(
    private val viewModel: TranslatorViewModel,
    private val progressState: d0.k0_2<Boolean>,
) : (N.l_2, d0.j_2, Int) -> Unit {

    override fun invoke(columnScope: N.l_2, composer: d0.j_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.C()
        } else {
            // One item per entry, in list order; an empty language list draws nothing.
            for (language in TranslateLanguages.languages) {
                b0.v_2.b(
                    l0.b_2.b(1613115174, composer, LanguageItemText(language)),
                    SetLanguageAction(viewModel, language, progressState),
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6
                )
            }
        }
    }
}
