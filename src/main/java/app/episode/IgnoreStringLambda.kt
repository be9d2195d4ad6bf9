package app.episode

/**
 * This single shared instance serves wherever a String callback that does nothing is needed.
 */
object IgnoreStringLambda : Function1<String, Unit> {
    // Accepts the value and does nothing with it.
    override fun invoke(value: String) {
    }
}
