/*
 * Builds the EpisodeUIModel row from an Article the same way EpisodeDetailMapper.kt builds it from
 * an AudioBook, and reduces a row to a MinimalMediaUIModel summary. fromDomain takes the article's
 * mediaContentData plus the caller's playing and completion flags. It chooses the play button
 * icon, composes the numbering line through the application context, and passes everything to one
 * constructor call. The two builders differ in where podcastName and isLoading come from, and this
 * one leaves primaryIcon and secondaryIcon to the constructor defaults.
 */
package episode.ui
import com.telberia.podcast.R

import app.feature.formatDate
import app.feature.premiumLabelRes
import app.feature.toChapterModel
import app.feature.toRelativeTime
import app.ui.compose2.newEmptyState
import app.ui.compose3.isArchived
import androidx.appcompat.widget.z_2
import androidx.core.widget.j
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.app.PodcastApplication
import app.home.model2.Article
import app.ui4.outlinedPlayArrowIcon
import app.ui4.toCardModel
import app.podcast.ui2.BookmarkAction
import app.podcast.ui2.BookmarkToggle
import app.podcast.ui2.IconStyle
import app.podcast.ui2.IconWithLabel
import app.podcast.ui2.MinimalMediaUIModel
import app.podcast.ui2.PainterIcon

/**
 * Same four-field projection as toDetailSummary: title becomes name, posterUrl becomes image,
 * podcastName becomes podcast.
 */
fun EpisodeUIModel.toSummary(): MinimalMediaUIModel {
    return MinimalMediaUIModel(
        id = id,
        name = title,
        image = posterUrl,
        podcast = podcastName,
    )
}

fun Article.fromDomain(
    isPlaying: Boolean,
    isShowCompleted: Boolean,
    dateFormat: String? = null
): EpisodeUIModel {

    // isShowCompleted overrides the stored flag: the episode is treated as completed only when
    // completed is true and isShowCompleted is false.
    val isEpisodeCompleted = mediaContentData.completed && !isShowCompleted
    val iconStyle = IconStyle.Filled
    // Completion is checked before isPlaying, so a completed article never shows the pause icon.
    // isPlayed on the icon is true only in the playing branch.
    val image = if (isEpisodeCompleted)
        IconWithLabel(
            icon = newEmptyState(R.drawable.stream_fill2),
            description = R.string.description_play_episode,
            isPlayed = false
        )
    else if (isPlaying)
        IconWithLabel(
            icon = PainterIcon(
                c_2.G()
            ), description = R.string.description_pause_episode,
            isPlayed = true
        )
    else {
        IconWithLabel(
            icon = PainterIcon(
                when (iconStyle) {
                    IconStyle.Filled -> d_2.O()
                    else -> outlinedPlayArrowIcon
                }
            ),
            description = R.string.description_play_episode,
            isPlayed = false
        )
    }
    for (chapter in mediaContentData.chapters) {
    }

    // Both numbers are shown together when present, otherwise only the first one
    val primaryNumber = mediaContentData.primaryNumber
    val secondaryNumber = mediaContentData.secondaryNumber
    // For example, primaryNumber 4 with a null secondaryNumber takes the one-argument format with
    // "4". Both null, or only secondaryNumber set, leave statusText as an empty string rather than
    // null.
    val statusText = if (primaryNumber != null && secondaryNumber != null) {
        PodcastApplication.instance.context.getString(
            2131952579,
            secondaryNumber.toString(),
            primaryNumber.toString()
        )
    } else if (primaryNumber != null) {
        PodcastApplication.instance.context.getString(2131951820, primaryNumber.toString())
    } else {
        ""
    }

    // podcastName comes from the article's channelName and may be null. primaryIcon and
    // secondaryIcon are omitted, so the EpisodeUIModel defaults fill them. remainingTime equals
    // duration minus startOffset when that is positive, else the full duration: 300 and 50 give
    // 250, while 300 and 300 give 300. Zero likes and shares become null, and a null favorite
    // counts as not downloaded.
    return EpisodeUIModel(
        id = mediaContentData.id,
        title = mediaContentData.name,
        podcastName = mediaContentData.channelName,
        releaseDate = if (dateFormat != null) formatDate(
            mediaContentData.createdAt,
            dateFormat
        ) else mediaContentData.createdAt.toRelativeTime(),
        durationSeconds = mediaContentData.duration,
        progressSeconds = mediaContentData.position,
        posterUrl = mediaContentData.image,
        about = mediaContentData.description,
        episodeNumber = mediaContentData.startOffset,
        image = image,
        playedIcon = if (mediaContentData.bookmarked)
            BookmarkToggle(
                R.drawable.bookmark_fill,
                false
            )
        else
            BookmarkToggle(R.drawable.bookmark, false),
        showProgress = isShowCompleted,
        isPlayed = isEpisodeCompleted,
        chapters = mediaContentData.chapters.mapIndexed { index, chapter ->
            chapter.toChapterModel(false, false)
        },
        availableActions = z_2.Z(this),
        playbackState = z_2.U(this),
        statusText = statusText,
        likes = mediaContentData.episodeNumber?.takeIf { it != 0 },
        shares = mediaContentData.shares?.takeIf { it != 0 },
        contributors = mediaContentData.commenters
            .take(5)
            .map { it.toCardModel() } as ArrayList<CardModel>,
        isExplicit = mediaContentData.canPlayWithoutMusic(),
        isLocked = mediaContentData.locked,
        premiumLabelRes = mediaContentData.attachment.premiumLabelRes(),
        isEnabled = mediaContentData.available,
        isArchived = j.g0(this),
        searchHighlights = mediaContentData.categories?.let { j.t0(it, 0.0f, null, null) },
        remainingTime = (mediaContentData.duration - mediaContentData.startOffset).coerceAtLeast(0)
            .takeIf { it > 0 } ?: mediaContentData.duration,
        isLoading = isArchived(),
        downloadFlags = BookmarkAction(
            isDownloaded = mediaContentData.favorite ?: false,
            isDownloading = (mediaContentData.available && j.g0(this)) || mediaContentData.favorite == true
        ),
        source = mediaContentData.attachment
    )
}
