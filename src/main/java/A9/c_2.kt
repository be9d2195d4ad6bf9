package A9

/** R8-merged click forwarders (1 = a count chip, 28 = explore, 29 = toggle play): each calls the captured action. */
class c_2(
    @JvmField val which: Int,
    @JvmField val action: Function0<*>,
) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
