package app.sync

import app.timeline.TimelineRepository
import app.timeline.model.TimelineFeed

/**
 * A step run on each value of a repository flow (`onEach`). [kind] 7 (app.main.SwitchingCollector mode 4, on the
 * refreshed timeline): the public timeline's unread count is reset up to its newest item, the first of the list.
 * [completion] is the lowered call site's continuation, unused.
 */
class RepositoryAction(
    private val repo: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 7) {
            val newest = (value as List<*>).firstOrNull() as TimelineFeed?
            (repo as TimelineRepository).resetPublicUnreadCount(newest?.id)
        }
    }
}
