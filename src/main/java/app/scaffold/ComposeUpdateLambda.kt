/*
 * Captures every argument a transitionContent call needs and, when invoked with a composer,
 * forwards all of them together with that composer.
 */
package app.scaffold

class ComposeUpdateLambda(
    val scene: Any?,
    val modifier: p0.h_2,
    val sharedContent: (ContentScope<Any?>) -> ContentTransition,
    val contentAlignment: p0.b_2,
    val aspectRatio: String?,
    val transitionType: (Any?) -> Any?,
    val tween: l0.a_2,
    val startDelay: Int,
    val defaultFlags: Int,
) : (d0.j_2, Int) -> Unit {
    override fun invoke(
        composer: d0.j_2,
        changed: Int,
    ) {
        // The "or 1" forces the lowest bit on before F8.l_2.B sees the value, so a startDelay of 4
        // arrives as 5 and 5 stays 5.
        val updatedFlags = F8.l_2.B(startDelay or 1)
        val tween = tween
        val scene = scene
        val aspectRatio = aspectRatio
        val defaultFlags = defaultFlags
        transitionContent(
            scene,
            modifier,
            sharedContent,
            contentAlignment,
            aspectRatio,
            transitionType,
            tween,
            composer,
            updatedFlags,
            defaultFlags,
        )
    }
}
