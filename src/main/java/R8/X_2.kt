package R8

/** R8-merged section header click (0): calls the captured header callback with the section's ui model. */
class X_2(
    @JvmField val callback: Function1<*, *>,
    @JvmField val uiModel: Any?,
    @JvmField val which: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<Any?, Any?>).invoke(uiModel)
    }
}
