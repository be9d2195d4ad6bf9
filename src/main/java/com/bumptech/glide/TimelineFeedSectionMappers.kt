package com.bumptech.glide

import androidx.appcompat.widget.z_2 as AppCompatZ2
import androidx.core.widget.d_2 as CoreWidgetD2
import app.download2.Progress
import app.feature.DateExtensions
import app.home.model2.ContentType
import app.home.model2.PodcastEpisode
import app.home.model2.TimelineFeedSectionItem
import app.json.UserProfile
import app.podcast.ui2.BookmarkAction
import app.podcast.ui2.EpisodeUIModel
import app.podcast.ui2.isDownloaded
import app.podcast.ui2.isDownloading
import app.timeline.model.ArticleTimelineFeedContent
import app.timeline.model.AudioBookTimelineFeedContent
import app.timeline.model.Comment
import app.timeline.model.EpisodeTimelineFeedContent
import app.timeline.model.MentionedItems
import app.timeline.model.PlaylistTimelineFeedContent
import app.timeline3.ArticleFeed
import app.timeline3.AudioBookFeed
import app.timeline3.CommentWithLike
import app.timeline3.EpisodeFeed
import app.timeline3.FeedContent
import app.timeline3.FeedItem
import app.timeline3.PlaylistFeed
import app.ui.helpers.UiHelpers
import app.ui4.UiUtils
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Notifications
import com.telberia.podcast.R
import episode.ui.fromDetail
import episode.ui.fromDomain
import icons.newEmptyState
import playlist.details.toListItemState
import podcast.details.OblaViaModel
import podcast.params.SortOrder
import app.timeline3.Comment as CommentFeedItem

/*
 * The home timeline section's mapper (HomeSectionContent.A0): R8 names of TimelineFeedSectionItem's fields
 * (in its constructor order a, b, c, d, e, f, g) and the helpers that turn one item into a TimelineFeedUIModel.
 */

/** a: the feed event's id. */
val TimelineFeedSectionItem.a: String get() = id

/** b: the event's kinds (the comments it holds). */
val TimelineFeedSectionItem.b: List<Any> get() = episodes

/** d: what the event is about (episode, audiobook, article or playlist). */
val TimelineFeedSectionItem.d: UiHelpers get() = author

/** e: the user who made the event. */
val TimelineFeedSectionItem.e: UserProfile get() = source

/** f: the event's time (ISO date). */
val TimelineFeedSectionItem.f: String get() = time

/** g: the users and podcasts the event mentions. */
val TimelineFeedSectionItem.g: MentionedItems? get() = stats

/** a7.f_2.d: the event time as relative text ("5 min ago"). */
fun DateExtensions.d(dateStr: String): String = toRelativeTime(dateStr)

/**
 * d_2.n0: the event's kind from its kinds: a comment (its text); an event that holds more than one kind (a
 * comment the user also liked) takes the "comment with like" icon.
 */
fun CoreWidgetD2.n0(types: List<Any>): FeedItem {
    val text = types.filterIsInstance<Comment>().firstOrNull()?.text ?: ""
    return if (types.size > 1) CommentWithLike(text) else CommentFeedItem(text)
}

/**
 * z_2.f0: the event's content as its feed card model; an item counts as playing when its id is [playingId] and
 * the player [isPlaying].
 */
fun AppCompatZ2.f0(content: UiHelpers, isPlaying: Boolean, playingId: String?): FeedContent = when (content) {
    is EpisodeTimelineFeedContent -> {
        val current = content.episode.mediaContentData.id == playingId
        EpisodeFeed(content.episode.toFeedEpisode(isPlaying && current))
    }
    is AudioBookTimelineFeedContent ->
        AudioBookFeed(content.audioBook.fromDetail(isPlaying && content.audioBook.mediaContentData.id == playingId, false))
    is ArticleTimelineFeedContent ->
        ArticleFeed(content.article.fromDomain(isPlaying && content.article.mediaContentData.id == playingId, false))
    is PlaylistTimelineFeedContent -> PlaylistFeed(UiUtils.toListItemState(content.playlist, null, 0))
    else -> throw IllegalArgumentException("timeline content ${content::class.simpleName} has no feed card")
}

/** A podcast episode as the timeline's episode card model; its show is built from the episode's channel fields. */
fun PodcastEpisode.toFeedEpisode(playing: Boolean): EpisodeUIModel {
    val data = mediaContentData
    val status = data.downloadStatus
    return EpisodeUIModel(
        id = data.id,
        title = data.name,
        subtitle = data.channelName,
        releaseDate = data.createdAt,
        playedSeconds = data.position,
        durationSeconds = data.duration,
        posterUrl = data.image,
        about = data.description,
        episodeNumber = data.episodeNumber ?: 0,
        podcast = OblaViaModel(
            id = data.programId ?: "",
            title = data.channelName ?: "",
            about = "",
            subtitle = "",
            author = data.channelName,
            posterUrl = data.coverLink ?: data.image,
            totalTimeInHours = 0,
            numOfEpisodes = 0,
            isSubscribed = false,
            subscriptionIcon = Icons.Filled.Add,
            subscriptionTitle = R.string.subscribe,
            notificationIcon = Icons.Filled.Notifications,
            availableActions = emptyList<Any>(),
            order = SortOrder.DESC,
            isNotificationEnabled = false,
            crew = emptyList<Any>(),
            seasonsCount = null,
        ),
        statusIcon = (if (playing) R.drawable.ic_episode_details_pause_icon else R.drawable.ic_episode_details_play_icon).newEmptyState(),
        genres = data.categories ?: emptyList(),
        isPlayed = data.completed,
        isBookmarked = data.bookmarked,
        availableActions = emptyList<Any>(),
        shareUrl = null,
        startPosition = data.startOffset,
        endPosition = null,
        chapters = ArrayList(),
        isDownloaded = isDownloaded(status),
        isDownloading = isDownloading(status),
        downloadProgress = (status as? Progress)?.let { (it.progress * 100).toInt() },
        isPlaying = playing,
        isNew = data.position == 0 && !data.completed,
        tags = null,
        menuActions = emptyList(),
        remainingTime = (data.duration - data.position).coerceAtLeast(0),
        isExplicit = false,
        playbackState = ContentType.Episode,
        playerState = BookmarkAction(data.bookmarked),
        episodeLink = data.attachment,
    )
}
