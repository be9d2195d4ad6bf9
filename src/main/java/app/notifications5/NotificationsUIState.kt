/*
 * Holds everything the notifications screen renders as one immutable value, which the update
 * functions replace through copy. The first twelve properties have no default and must always be
 * given; the last five default to 0 or null.
 */
package app.notifications5

import app.json.MinimalUserProfile
import app.ui.compose3.ScreenComposables
import app.events.UiEvent
import app.notifications4.Notification2

data class NotificationsUIState(
    val initialized: Boolean,
    val notifications: List<Notification2>,
    val followingRequests: List<MinimalUserProfile>,
    val action: ScreenComposables?,
    val hasMoreEpisodes: Boolean,
    val followUserAction: app.episode.MediaAction?,
    val actionMessage: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
    val expandedFeeds: Set<String>,
    val myProfileId: String?,
    val isGuestUser: Boolean,
    val onShowNetworkError: UiEvent<*>?,
    // The tab the notifications screen shows (onIndexChanged).
    val selectedIndex: Int = 0,
    val loadEvent: Any? = null,
    val scrollAt: Any? = null,
    val item: Any? = null,
    val avatarUrl: String? = null,
)
