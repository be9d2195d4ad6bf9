/*
 * Immutable display model for one episode. It gathers the episode's metadata, played and total
 * seconds, download status, chapters, tags, available and menu actions, and playback flags. Every
 * field must be supplied except the play and pause icons.
 */
package app.podcast.ui2
import com.telberia.podcast.R

import actions.AvailableActions
import app.home.model2.ContentType
import app.home.model2.PremiumType
import app.ui.compose3.ScreenComposables
import icons.newEmptyState
import podcast.details.OblaViaModel
import app.home.model2.Chapter
import app.home.model2.Tag

/**
 * The play and pause icons default to fixed episode-details drawables passed through
 * newEmptyState. Callers can override them. startPosition, endPosition, downloadProgress,
 * subtitle, shareUrl and tags may be null.
 */
data class EpisodeUIModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val releaseDate: String,
    val playedSeconds: Int,
    val durationSeconds: Int,
    val posterUrl: String,
    val about: String,
    val episodeNumber: Int,
    val podcast: OblaViaModel,
    val statusIcon: ScreenComposables,
    val genres: List<Genre>,
    val isPlayed: Boolean,
    val isBookmarked: Boolean,
    val availableActions: AvailableActions,
    val playIcon: ScreenComposables = R.drawable.ic_episode_details_play_icon.newEmptyState(),
    val pauseIcon: ScreenComposables = R.drawable.ic_episode_details_pause_icon.newEmptyState(),
    val shareUrl: String?,
    val startPosition: Int?,
    val endPosition: Int?,
    val chapters: ArrayList<Chapter>,
    val isDownloaded: Boolean,
    val isDownloading: Boolean,
    val downloadProgress: Int?,
    val isPlaying: Boolean,
    val isNew: Boolean,
    val tags: ArrayList<Tag>?,
    val menuActions: MenuActions,
    val remainingTime: Int,
    val isExplicit: Boolean,
    val playbackState: ContentType,
    val playerState: BookmarkAction,
    val episodeLink: PremiumType?,
) {

    /**
     * Prints only id, title (labelled "name") and releaseDate. The generated data-class form would
     * print every field, including the chapter and tag lists.
     */
    override fun toString(): String {
        return "EpisodeUIModel(id='$id', name='$title', releaseDate='$releaseDate')"
    }
}
