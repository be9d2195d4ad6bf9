/*
 * Holds one episode row as an immutable data class that the mappers in this package build. equals,
 * hashCode and copy cover only the constructor fields, and the two body properties forward
 * availableActions without storing anything.
 */
package episode.ui
import com.telberia.podcast.R

import app.ui.compose2.newEmptyState
import app.ui.compose3.ScreenComposables
import app.home.model2.PremiumType
import app.podcast.ui2.BookmarkAction
import app.podcast.ui2.IconWithLabel
import app.player.PlaybackStateMapper.ItemPlaybackState as PlaybackState
import actions.PodcastActions as AvailableActions

/**
 * Every constructor field takes part in equals, so two rows differ if any icon, flag or
 * playbackState differs. Only primaryIcon and secondaryIcon have defaults.
 */
data class EpisodeUIModel(
    val id: String,
    val title: String,
    val podcastName: String?,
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
    val primaryIcon: ScreenComposables = newEmptyState(R.drawable.multi_solid2),
    val secondaryIcon: ScreenComposables = newEmptyState(2131231424),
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
    val source: PremiumType?
) {
    /** The row's context-menu actions (its availableActions), as a more-options request carries them. */
    val actions: AvailableActions get() = availableActions

    /** The same actions under the name the episode state updaters read with the row's summary. */
    val optionsContext: AvailableActions get() = availableActions

    /**
     * Replaces the generated toString, so logs show only id, title (labelled name) and
     * releaseDate, and every other field stays out of the text.
     */
    override fun toString(): String =
        "EpisodeUIModel(id='$id', name='$title', releaseDate='$releaseDate')"
}
