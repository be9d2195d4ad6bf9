package R8

/**
 * R8-merged callbacks bound to one value: 1 = the interests screen's confirm button, which calls the captured
 * confirm action. (9, the channel screen's PriraRa support action, is bound to the fragment; it opens the
 * support screen through the fragment's navigateToSupportFragment.)
 */
class t1_2(
    @JvmField val target: Any?,
    @JvmField val which: Int,
) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() {
        when (which) {
            1 -> (target as Function0<*>).invoke()
            else -> invoke(null)
        }
    }

    override fun invoke(p1: Any?) {
        val fragment = target!!
        val navigate = fragment.javaClass.methods.firstOrNull { it.name == "navigateToSupportFragment" && it.parameterCount == 1 }
            ?: error("R8.t1_2($which): ${fragment.javaClass.name} has no navigateToSupportFragment")
        navigate.invoke(fragment, (p1 as? Number)?.toFloat() ?: 0f)
    }
}
