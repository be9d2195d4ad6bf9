package R8

/**
 * R8-merged ranked-episode card callbacks: long click (7, 10), click (8, 9), toggle play (11), more (12) and
 * context action (13) each call their captured one-argument callback with the card's ui model; so does the section
 * header click (0, named X_2).
 */
class j(
    @JvmField val callback: Function1<*, *>,
    @JvmField val uiModel: Any?,
    @JvmField val which: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<Any?, Any?>).invoke(uiModel)
    }
}
