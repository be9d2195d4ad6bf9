package app.timeline2

import app.timeline.model.PlaylistTimelineFeedContent
import app.timeline.model.TimelineFeed
import app.timeline.model.TimelineType

/**
 * Shows the playlist [playlistId] as [subscribed] in the feed list of [filter] (FOLLOWING: the
 * followings feeds, else all people's feeds), before the server has answered.
 */
fun TimelineFeedViewModel.selectFeedsByFilter(playlistId: String, subscribed: Boolean, filter: TimelineType) {
    val isFollowing = filter == TimelineType.FOLLOWING
    updateState {
        val feeds = if (isFollowing) followingsFeeds else allPeopleFeeds
        val updated = feeds.map { item ->
            val feed = item as? TimelineFeed
            val content = feed?.content as? PlaylistTimelineFeedContent
            if (feed != null && content != null && content.playlist.id == playlistId) {
                feed.copy(content = content.copy(playlist = content.playlist.copy(isSubscribed = subscribed)))
            } else {
                item
            }
        }
        if (isFollowing) copy(followingsFeeds = updated) else copy(allPeopleFeeds = updated)
    }
}
