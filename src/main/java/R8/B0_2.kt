package R8

/**
 * R8-merged item click of a home playlists section (PlaylistSection): passes the clicked item on to the section's
 * [onItemClick] ([section] is the section it belongs to).
 */
class B0_2(
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val section: Any?,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (onItemClick as Function1<Any?, Any?>).invoke(item)
    }
}
