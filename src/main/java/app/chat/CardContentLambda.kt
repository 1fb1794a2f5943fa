package app.chat

import widgets.CardBody

object CardContentLambda : (N.l_2, d0.j_2, Int) -> Unit {

    override fun invoke(columnScope: N.l_2, composer: d0.j_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.C()
        } else {
            // Drawn whenever skipping is refused or an input may have changed.
            CardBody.show(composer, 0)
        }
    }
}
