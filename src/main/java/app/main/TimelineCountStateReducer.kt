package app.main

/**
 * MainViewModel's public-timeline update (CombinedStateHandler case 0): the unseen count and
 * whether there are new comments, stored together. [kind] 0 is the only update callers build.
 */
class TimelineCountStateReducer(
    private val kind: Int,
    private val count: Int?,
    private val hasNewComments: Boolean,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as MainViewModelUIState).copy(timelineCount = count, showTimelineBadge = hasNewComments)
}
