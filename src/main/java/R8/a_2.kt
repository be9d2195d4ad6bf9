package R8

/**
 * R8-merged item click callbacks: the item's click (5), long click (4) and more button (6) each call their
 * captured one-argument callback with the item's ui model.
 */
class a_2(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val uiModel: Any?,
    @JvmField val which: Int,
) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(uiModel)
    }
}
