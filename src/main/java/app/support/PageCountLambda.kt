package app.support

// Number of onboarding pages
object PageCountLambda : Function0<Int> {
    /**
     * The indicator row and last-page checks assume exactly 4 pages.
     */
    override fun invoke(): Int = 4
}
