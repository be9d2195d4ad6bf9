/*
 * Holds everything shown about one playlist as a single immutable value, from counts and images to
 * bookmark and subscription state.
 */
package app.home.model

import app.podcast.ui2.BookmarkToggle
import app.ui.compose3.ComposeUiHelpers

/**
 * Unlike the section models, it extends no parent type; episodesCount is an Int while
 * newEpisodeCount is a String.
 */
data class PlaylistUIModel(
    val id: String,
    val imgURL: String,
    val title: String,
    val description: String,
    val backgroundColor: Int?,
    val episodesCount: Int,
    val durationInMinutes: Int,
    val isUserPlaylist: Boolean,
    val isSubscribed: Boolean,
    val bookmarkToggle: BookmarkToggle,
    val bigImage: String?,
    val extendedImage: String?,
    val authorName: String?,
    val authorImage: String?,
    val listing: String?,
    val subscriptionButtonState: ComposeUiHelpers?,
    val fans: List<*>?,
    val likesCount: Int?,
    val availableActions: List<*>,
    val showUpdatedPlaylistBadge: Boolean,
    val newEpisodeCount: String,
    val followersCount: Long?,
    val dominantColor: Int?,
    val commentsCount: Int?
)
