package app.social.sync

import app.feature.DateExtensions
import app.timeline.model.TimelineFeed
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class TimelineListUpdater(
    val repository: TimelineRepository,
    val forceRefresh: Boolean,
) : suspend (List<TimelineFeed>) -> Unit {

    override suspend fun invoke(items: List<TimelineFeed>) {
        val feeds = items
        // Once items are cached, a non-refresh update only replaces the cache.
        if (repository.cachedItems != null && !forceRefresh) {
            repository.cachedItems = feeds
            return
        }
        // An empty list skips the last-seen write. Otherwise the first item's time is used, and
        // the current time is used only when that is null.
        if (feeds.isNotEmpty()) {
            val timeString = feeds.firstOrNull()?.time
                ?: DateExtensions.isoMillisEnglishFormat.format(Calendar.getInstance().time)
            val complexPreferences = repository.preferences.complexPreferences
            flow<Any?> {
                lastSeenTimeFlow(complexPreferences, timeString).collect(ReadStateMarker(this, feeds, 0))
            }.collect()
        }
        // The last item's id is the reset point. An empty list gives null, which
        // resetPublicUnreadCount ignores.
        val lastSeenId = feeds.lastOrNull()?.id
        repository.resetPublicUnreadCount(lastSeenId)
        repository.cachedItems = feeds
    }
}
