package app.podcast.ui2

import app.home.model2.PremiumType
import app.player.PlaybackStateMapper.ItemPlaybackState as PlaybackState
import app.ui.compose3.ScreenComposables
import actions.PodcastActions as AvailableActions
import episode.ui.CardModel
import episode.ui.ChapterModel
import episode.ui.HighlightedText

/**
 * An episode as the detail screens hold it: the same values as an episode row (episode.ui.EpisodeUIModel,
 * which toDetailModel copies it into for the playback card), with the podcast or author name as [subtitle].
 */
data class EpisodeDetailUIModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val releaseDate: String,
    val durationSeconds: Int,
    val progressSeconds: Int,
    val posterUrl: String,
    val about: String,
    val episodeNumber: Int,
    val image: IconWithLabel,
    val playedIcon: ScreenComposables,
    val chapters: List<ChapterModel>,
    val showProgress: Boolean,
    val isPlayed: Boolean,
    val availableActions: AvailableActions,
    val primaryIcon: ScreenComposables,
    val secondaryIcon: ScreenComposables,
    val statusText: String?,
    val likes: Int?,
    val shares: Int?,
    val contributors: ArrayList<CardModel>,
    val isExplicit: Boolean,
    val isLocked: Boolean,
    val premiumLabelRes: Int?,
    val isEnabled: Boolean,
    val isArchived: Boolean,
    val searchHighlights: ArrayList<HighlightedText>?,
    val playbackState: PlaybackState,
    val remainingTime: Int,
    val isLoading: Boolean,
    val downloadFlags: BookmarkAction,
    val source: PremiumType?,
) {
    /** The episode's context-menu actions (its availableActions), handed on with its summary for the more-options menu. */
    val optionsContext: AvailableActions get() = availableActions

    /** Logs show only id, title (as name) and releaseDate. */
    override fun toString(): String = "EpisodeDetailUIModel(id='$id', name='$title', releaseDate='$releaseDate')"
}
