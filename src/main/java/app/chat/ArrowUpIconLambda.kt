package app.chat

object ArrowUpIconLambda : (d0.j_2, Int) -> Unit {

    override fun invoke(composer: d0.j_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            // Drawn whenever skipping is refused or an input may have changed.
            b0.L0.b(Z.c_2.a(), "arrowUp", null, 0L, composer, 48, 12)
        }
    }
}
