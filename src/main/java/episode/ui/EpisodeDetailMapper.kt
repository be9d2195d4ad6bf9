/*
 * Turns an AudioBook into the EpisodeUIModel row the episode screens show, and copies a row or its
 * detail counterpart into other UI shapes. fromDetail reads the book's mediaContentData plus two
 * flags from the caller. It picks the play button icon, builds a numbering line through
 * PodcastApplication.instance.context, and fills the row in one constructor call. toDetailModel
 * and toDetailSummary keep no state and only move fields across.
 */
package episode.ui
import com.telberia.podcast.R

import app.feature.formatDate
import app.feature.premiumLabelRes
import app.feature.toChapterModel
import app.feature.toRelativeTime
import app.ui.compose2.newEmptyState
import app.ui.compose3.isPartiallyAvailable
import androidx.appcompat.widget.z_2
import androidx.core.widget.j
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.telberia.podcast.modules.app.PodcastApplication
import app.home.model2.AudioBook
import app.ui4.outlinedPlayArrowIcon
import app.ui4.toCardModel
import app.podcast.ui2.BookmarkAction
import app.podcast.ui2.BookmarkToggle
import app.podcast.ui2.EpisodeDetailUIModel
import app.podcast.ui2.IconStyle
import app.podcast.ui2.IconWithLabel
import app.podcast.ui2.MinimalMediaUIModel
import app.podcast.ui2.PainterIcon

/**
 * Copies every field one to one. A field added to EpisodeUIModel must be mapped here as well.
 */
fun EpisodeDetailUIModel.toDetailModel(): EpisodeUIModel =
    EpisodeUIModel(
        id = id,
        title = title,
        podcastName = subtitle,
        releaseDate = releaseDate,
        progressSeconds = progressSeconds,
        durationSeconds = durationSeconds,
        posterUrl = posterUrl,
        about = about,
        episodeNumber = episodeNumber,
        image = image,
        playedIcon = playedIcon,
        chapters = chapters,
        showProgress = showProgress,
        isPlayed = isPlayed,
        availableActions = availableActions,
        primaryIcon = primaryIcon,
        secondaryIcon = secondaryIcon,
        statusText = statusText,
        likes = likes,
        shares = shares,
        contributors = contributors,
        isExplicit = isExplicit,
        isLocked = isLocked,
        premiumLabelRes = premiumLabelRes,
        isEnabled = isEnabled,
        isArchived = isArchived,
        searchHighlights = searchHighlights,
        playbackState = playbackState,
        remainingTime = remainingTime,
        isLoading = isLoading,
        downloadFlags = downloadFlags,
        source = source
    )

/**
 * Keeps only id, title, posterUrl and podcastName, under the summary's names name, image and
 * podcast, and builds the same value as toSummary in EpisodeMapper.kt.
 */
fun EpisodeUIModel.toDetailSummary(): MinimalMediaUIModel {
    return MinimalMediaUIModel(
        id = id,
        name = title,
        image = posterUrl,
        podcast = podcastName,
    )
}

/**
 * isPlaying and isShowCompleted come from the caller, not the book, so the same AudioBook yields
 * different rows as playback changes. A null dateFormat shows a relative time instead of a
 * formatted date.
 */
fun AudioBook.fromDetail(
    isPlaying: Boolean,
    isShowCompleted: Boolean,
    dateFormat: String? = null
): EpisodeUIModel {
    // The stored completed flag counts only while isShowCompleted is false: completed=true with
    // isShowCompleted=true gives false, and the icon below then falls to the playing or idle case.
    val isEpisodeCompleted = mediaContentData.completed && !isShowCompleted
    // Fixed to Filled, so the when below always takes its Filled branch.
    val iconStyle = IconStyle.Filled
    // Completion is checked before playback, so a completed episode that is also playing gets the
    // stream icon with the play description and isPlayed=false. Only the playing branch sets
    // isPlayed=true.
    val image = if (isEpisodeCompleted) IconWithLabel(
        icon = newEmptyState(R.drawable.stream_fill2),
        description = R.string.description_play_episode,
        isPlayed = false
    ) else if (isPlaying) IconWithLabel(
        icon = PainterIcon(c_2.G()),
        description = R.string.description_pause_episode,
        isPlayed = true
    ) else IconWithLabel(
        icon = PainterIcon(
            when (iconStyle) {
                IconStyle.Filled -> d_2.O()
                else -> outlinedPlayArrowIcon
            }
        ),
        description = R.string.description_play_episode,
        isPlayed = false
    )
    for (chapter in mediaContentData.chapters) {
    }

    // Both numbers are shown together when present, otherwise only the first one
    val primaryNumber = mediaContentData.primaryNumber
    val secondaryNumber = mediaContentData.secondaryNumber
    // The two-number format takes secondaryNumber first: primaryNumber=3 and secondaryNumber=12
    // pass "12" then "3". A secondaryNumber with a null primaryNumber gives an empty string, not a
    // one-number text.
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

    // Several fields are normalised here. likes and shares turn 0 into null, so zero counts look
    // like missing ones. contributors holds at most the first five commenters. A null favorite
    // makes isDownloaded false. remainingTime is duration minus startOffset, clamped at 0 and
    // replaced by the full duration when that gives 0: duration 600 with startOffset 120 gives
    // 480, while startOffset 600 or 700 gives 600. primaryIcon and secondaryIcon repeat the
    // EpisodeUIModel defaults.
    return EpisodeUIModel(
        id = mediaContentData.id,
        title = mediaContentData.name,
        podcastName = author?.name,
        releaseDate = dateFormat?.let {
            // Reached only when dateFormat is non-null; otherwise the elvis takes
            // createdAt.toRelativeTime().
            formatDate(
                mediaContentData.createdAt,
                it
            )
        } ?: mediaContentData.createdAt.toRelativeTime(),
        progressSeconds = mediaContentData.position,
        durationSeconds = mediaContentData.duration,
        posterUrl = mediaContentData.image,
        about = mediaContentData.description,
        episodeNumber = mediaContentData.startOffset,
        image = image,
        playedIcon =
            if (mediaContentData.bookmarked) BookmarkToggle(
                R.drawable.bookmark_fill,
                false
            ) else BookmarkToggle(R.drawable.bookmark, false),
        showProgress = isShowCompleted,
        isPlayed = isEpisodeCompleted,
        chapters = mediaContentData.chapters.mapIndexed { index, chapter ->
            chapter.toChapterModel(
                false,
                false
            )
        },
        availableActions = z_2.Z(this),
        primaryIcon = newEmptyState(R.drawable.multi_solid2),
        secondaryIcon = newEmptyState(2131231424),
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
        playbackState = z_2.U(this),
        remainingTime = (mediaContentData.duration - mediaContentData.startOffset).coerceAtLeast(0)
            .takeIf { it > 0 }
            ?: mediaContentData.duration,
        isLoading = isPartiallyAvailable,
        downloadFlags = BookmarkAction(
            isDownloaded = mediaContentData.favorite ?: false,
            isDownloading = (mediaContentData.available && j.g0(this)) || mediaContentData.favorite == true
        ),
        source = mediaContentData.attachment
    )
}
