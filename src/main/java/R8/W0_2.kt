package R8

/**
 * R8-merged click forwarders (0 = a section's "see all", 1 = a vector icon's click, 4 and 5 = the interests screen's
 * skip): each calls the captured action (none: the click does nothing, the icon is then not clickable).
 */
class W0_2(
    @JvmField val which: Int,
    @JvmField val action: Function0<*>?,
) : Function0<Unit> {
    override fun invoke() {
        action?.invoke()
    }
}
