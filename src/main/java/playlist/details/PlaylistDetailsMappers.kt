package playlist.details

import app.home.model.PlaylistUIModel
import app.home.model2.Episode
import app.home.model2.Playlist
import app.podcast.ui2.BookmarkToggle
import app.ui.compose3.ComposeUiHelpers
import app.ui4.UiUtils
import com.telberia.podcast.R

/**
 * One episode row of the playlist screen: the episode, whether it is the player's active episode
 * and whether that episode is playing now.
 */
data class PlaylistEpisodeUIModel(
    val episode: Episode,
    val isPlaying: Boolean,
    val isActive: Boolean,
)

/** The playlist screen's row for [episode] (null for a missing entry of the playlist). */
fun ComposeUiHelpers.Companion.toEpisodeUiModel(
    episode: Episode?,
    isPlaying: Boolean,
    isActive: Boolean,
    defaults: Int,
): PlaylistEpisodeUIModel? = episode?.let { PlaylistEpisodeUIModel(it, isPlaying, isActive) }

/**
 * The playlist screen's header model for [playlist], tinted with [dominantColor] (taken from the
 * cover). A playlist screen's own playlist is never the user's own list here; fans, likes,
 * followers and comments come with their own requests, so they start unknown.
 */
fun UiUtils.Companion.toListItemState(playlist: Playlist, dominantColor: Int?, kind: Int): PlaylistUIModel =
    PlaylistUIModel(
        id = playlist.id,
        imgURL = playlist.image,
        title = playlist.name,
        description = playlist.description,
        backgroundColor = dominantColor,
        episodesCount = playlist.episodesCount,
        durationInMinutes = playlist.durationInMinutes,
        isUserPlaylist = false,
        isSubscribed = playlist.isSubscribed,
        bookmarkToggle = BookmarkToggle(if (playlist.isSaved) R.drawable.bookmark_fill else R.drawable.bookmark, playlist.isSaved),
        bigImage = playlist.image,
        extendedImage = null,
        authorName = playlist.author,
        authorImage = null,
        listing = playlist.subtitle,
        subscriptionButtonState = null,
        fans = null,
        likesCount = null,
        availableActions = emptyList<Any?>(),
        showUpdatedPlaylistBadge = false,
        newEpisodeCount = "",
        followersCount = null,
        dominantColor = dominantColor,
        commentsCount = null,
    )
