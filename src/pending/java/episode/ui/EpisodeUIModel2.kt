/*
 * Carries everything an episode screen needs to render one episode: text, timing, artwork,
 * toggles, chapters, social counts, queue and library actions. Being a data class, it gets value
 * equality and copy from its properties.
 */
package episode.ui

import actions.AvailableActions
import app.home.model2.PremiumType
import app.podcast.ui2.BookmarkAction
import app.podcast.ui2.IconWithLabel as PlayToggle
import app.player.PlaybackStateMapper.ItemPlaybackState as QueueAction
import episode.ui.ChapterModel as Chapter
import episode.ui.CardModel as ProfileUiModel
import app.ui.compose3.ScreenComposables

data class EpisodeUIModel2(
    val id: String,
    val title: String,
    val subtitle: String?,
    val publishDate: String,
    val position: Int,
    val duration: Int,
    val posterUrl: String,
    val about: String,
    val progress: Int,
    val playToggle: PlayToggle,
    val bookmarkToggle: ScreenComposables,
    val chapters: List<Chapter>,
    val isLocked: Boolean,
    val isPlayed: Boolean,
    val availableActions: AvailableActions,
    val commentToggle: ScreenComposables,
    val shareToggle: ScreenComposables,
    val sourceUrl: String?,
    val likeCount: Int?,
    val commentCount: Int?,
    val commenters: ArrayList<ProfileUiModel>,
    val isBookmarked: Boolean,
    val isShared: Boolean,
    val rating: Int?,
    val isQueued: Boolean,
    val isFavorite: Boolean,
    val tags: ArrayList<String>?,
    val queueAction: QueueAction,
    val sortOrder: Int,
    val isNew: Boolean,
    val libraryAction: BookmarkAction,
    val extras: PremiumType?,
) {

    /**
     * Prints only id, title and publishDate, the latter two labelled name and releaseDate, so the
     * other properties are absent from logs; equals and hashCode still cover every property.
     */
    override fun toString(): String {
        return "EpisodeUIModel(id='$id', name='$title', releaseDate='$publishDate')"
    }
}
