package app.timeline2

import app.events.UiEvent
import app.timeline.model.TimelineType
import app.ui.compose3.ScreenComposables

/**
 * equals, hashCode and copy still cover every field, including list, map and set contents. Only
 * toString is narrowed, so logs leave out items, feed states and ids, while a new field still
 * changes equality.
 */
data class TimelineFeedUIState(
    val followingsFeeds: List<*>,
    val allPeopleFeeds: List<*>,
    val title: String,
    val action: ScreenComposables?,
    val primaryFeed: ScreenComposables?,
    val secondaryFeed: ScreenComposables?,
    val tertiaryFeed: ScreenComposables?,
    val quaternaryFeed: ScreenComposables?,
    val quinaryFeed: ScreenComposables?,
    val senaryFeed: ScreenComposables?,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val feedStates: Map<*, *>,
    val followedIds: Set<*>,
    val pinnedIds: Set<*>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val primaryRequest: UiEvent<*>?,
    val secondaryRequest: UiEvent<*>?,
    val tertiaryRequest: UiEvent<*>?,
    val interactionId: String,
    val items: List<*>,
    val suggestedUsers: List<*>,
    val hasMore: Boolean,
    val timelineType: TimelineType,
    val isSelected: Boolean,
    val badgeCount: Int?,
    val showBadge: Boolean,
    val quaternaryRequest: UiEvent<*>?,
    val quinaryRequest: UiEvent<*>?,
    val isEnabled: Boolean
) {
    // Only a short summary of the state is printed
    override fun toString(): String =
        "TimelineFeedUIState(activeEpisodeId=" + activeEpisodeId + ", isEpisodePlaying=" + isEpisodePlaying +
            " ,action=" + action + ",feeds=" + followingsFeeds + " )"
}
