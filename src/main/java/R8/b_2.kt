package R8

/** R8-merged play-button callback (1): calls the captured, possibly absent, play callback with the item's ui model. */
class b_2(
    @JvmField val callback: Function1<Any?, Any?>?,
    @JvmField val uiModel: Any?,
    @JvmField val which: Int,
) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke(uiModel)
    }
}
