package R8

/** R8-merged click forwarders (0 = a section's "see all", 4 and 5 = the interests screen's skip): each calls the captured action. */
class W0_2(
    @JvmField val which: Int,
    @JvmField val action: Function0<*>,
) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
