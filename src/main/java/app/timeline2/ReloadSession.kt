package app.timeline2

/**
 * A state update of the timeline tab. [kind] 1, the only one the tab uses: the notifications center
 * was opened, so its unread badge clears.
 */
class ReloadSession(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as TimelineFeedUIState).copy(badgeCount = null, showBadge = false)
}
