package app.chat

/**
 * Object fields are built once on first access and shared by every caller.
 */
object ComposableSingletons {
    @JvmField
    val `lambda-1` = l0.a_2(-1171748334, CardContentLambda, false)

    @JvmField
    val `lambda-2` = l0.a_2(-161787744, ArrowUpIconLambda, false)
}
