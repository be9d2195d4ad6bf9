package A6

/**
 * R8-merged click forwarders bound to one action (13 = a form's submit, 25 = a header action, 26 = the
 * attachment picker's add tile): each calls the captured action.
 */
class k_2(
    @JvmField val target: Any?,
    @JvmField val which: Int,
) : Function0<Unit> {
    override fun invoke() {
        val action = target as? Function0<*> ?: error("A6.k_2($which): ${target?.javaClass?.name} is not an action")
        action.invoke()
    }
}
