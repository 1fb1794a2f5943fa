/*
 * Builds a new ContentTransition on every call without reading its argument. The scene merges a
 * scroll spec with an elementState of 0.92f, the host gets a target spec, and sizing is set to
 * true with DefaultSizeLambda.
 */
package app.scaffold

object EnterExitTransitionFactory : (ContentScope<Any?>) -> ContentTransition {

    override fun invoke(arg: ContentScope<Any?>): ContentTransition {
        val enter = AnimationSpecs.createScrollSpec(H.m_2.c(220, 90, null, 4))
        val scaleSpec = H.m_2.c(220, 90, null, 4)
        val elementState = ElementState(0.92f, w0.Y_2.b, scaleSpec)
        val scene = enter.merge(SceneImpl(TransitionSpecs(elementState = elementState)))
        val host = AnimationSpecs.createTargetSpec(H.m_2.c(90, 0, null, 6))
        return ContentTransition(
            scene,
            host,
            0.0f,
            SizeConfig(true, DefaultSizeLambda)
        )
    }

}
