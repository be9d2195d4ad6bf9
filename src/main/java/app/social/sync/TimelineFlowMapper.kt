package app.social.sync

import app.download2.Cancelled
import app.download2.Deleted
import app.download2.Failed
import app.download2.Finished
import app.download2.Pending
import app.download2.DownloadTrackParams
import app.download2.DownloadType
import app.home.envelope.DownloadedMedia
import app.main.AppLogger
import analytics.ServiceLocator as CrashReporter
import app.media.MediaAdapter
import app.player2.PlayerStore
import app.player3.DisabledState
import app.player3.EpisodeWithProperTrack
import app.sleep.SleepMoodTimerHolder
import app.timeline.model.ArticleFeedType
import app.timeline.model.ArticleTimelineFeedContent
import app.timeline.model.AudioBookFeedType
import app.timeline.model.AudioBookTimelineFeedContent
import app.timeline.model.Comment
import app.timeline.model.EpisodeFeedType
import app.timeline.model.EpisodeTimelineFeedContent
import app.timeline.model.MentionedItems
import app.timeline.model.PlaylistFeedType
import app.timeline.model.PlaylistTimelineFeedContent
import app.timeline.model.TimelineFeed
import kotlinx.coroutines.flow.FlowCollector
import timeline.model.TimelineFeedItemResponse
import timeline.model.TimelineFeedResponse

/**
 * Runs one of three behaviours chosen by kind: 0 maps timeline responses, 1 plays or prepares an
 * episode, anything else filters download updates. The casts on value and state only hold when
 * kind matches the arguments used to build it.
 */
class TimelineFlowMapper : FlowCollector<Any?> {

    // Selects which collector behaviour runs in emit.
    val kind: Int
    val downstream: FlowCollector<Any?>
    val refresh: Boolean
    val state: Any?

    constructor(flowCollector: FlowCollector<Any?>, state: Any?, refresh: Boolean, kind: Int) {
        this.kind = kind
        this.downstream = flowCollector
        this.state = state
        this.refresh = refresh
    }

    /**
     * This constructor always selects kind 1, with the holder as state.
     */
    constructor(flowCollector: FlowCollector<Any?>, refresh: Boolean, holder: SleepMoodTimerHolder) {
        this.kind = 1
        this.downstream = flowCollector
        this.refresh = refresh
        this.state = holder
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val timelineFeedResponse = value as TimelineFeedResponse
                val timelineRepository = state as TimelineRepository
                val myId = timelineRepository.userProfileRepository.getCurrentUser()?.id
                val listFilterNotNull = timelineFeedResponse.events.mapNotNull { it.toTimelineFeed(myId) }
                // Items whose built content list is empty are dropped, meaning those that are
                // neither a comment nor a mention type.
                val content = listFilterNotNull.filter { it.types.isNotEmpty() }
                val cachedItems = timelineRepository.cachedItems
                // Without refresh, new items are appended to the cache so earlier pages stay. A
                // cache of 20 plus 10 new items emits 30. Refresh or an empty cache emits only the
                // new items.
                val filteredList = if (!refresh && cachedItems != null) {
                    cachedItems + content
                } else {
                    content
                }
                downstream.emit(filteredList)
            }
            1 -> {
                val pair = value as Pair<*, *>
                val track = pair.first as EpisodeWithProperTrack
                val position = pair.second as Long
                // True only when the track type is DisabledState.
                val isAdaptiveStreamingEnabled = track.trackType is DisabledState
                val media = track.playableMedia
                val holder = state as SleepMoodTimerHolder
                val mediaAdapter = holder.adapter as MediaAdapter
                val playerStore = mediaAdapter.target as PlayerStore
                // Refresh starts playback at position. Otherwise the episode is only prepared, and
                // the seek afterwards still applies the position.
                if (refresh) {
                    playerStore.playEpisode(media, position, isAdaptiveStreamingEnabled)
                } else {
                    playerStore.prepareEpisode2(media, false, isAdaptiveStreamingEnabled)
                    playerStore.seekTo2(position)
                }
                downstream.emit(Unit)
            }
            else -> {
                val pair = value as Pair<*, *>
                val track = pair.first as DownloadTrackParams
                val downloadedMedia = pair.second as DownloadedMedia?
                if (downloadedMedia != null) {
                    val downloadType = track.type
                    // This when covers every DownloadType, so adding a type requires a branch
                    // here.
                    val hasMediaFile = when (downloadType) {
                        DownloadType.DEFAULT -> !downloadedMedia.audioTrack.local.isNullOrBlank()
                        DownloadType.MUSIC_REMOVED -> !downloadedMedia.musicFreeTrack?.local.isNullOrBlank()
                    }
                    val status = downloadedMedia.status
                    // Pending always passes. Finished, Cancelled and Deleted pass only on refresh.
                    // Failed passes only when there is no local file for the track's type.
                    val isMatch = status == Pending.INSTANCE ||
                        (status == Finished.INSTANCE && refresh) ||
                        (status == Failed.INSTANCE && !hasMediaFile) ||
                        ((status == Cancelled.INSTANCE || status == Deleted.INSTANCE) && refresh)
                    if (!isMatch) {
                        // Returning without emitting drops this update.
                        return
                    }
                }
                downstream.emit(value)
            }
        }
    }
}

// Returns null when the feed type carries no usable content.
private fun TimelineFeedItemResponse.toTimelineFeed(myId: String?): TimelineFeed? {
    val type = feedType
    val content = buildList {
        if (isCommentFeedType(type)) {
            add(Comment(comment, reference?.toReference()))
        }
        if (isMentionFeedType(type)) {
            add(MentionedItems)
        }
    }
    val author = user
    val userName = author.name
    val feedId = id.toString()
    // A missing likes count becomes 0.
    val count = likesCount ?: 0
    val episodeResponse = episode
    val playlistResponse = playlist
    val audioBookResponse = audioBook
    val articleResponse = article
    // The first matching branch wins, in the order episode, playlist, audiobook, article. A
    // matching type with a null payload falls through to the next branch.
    val media = when {
        EpisodeFeedType.entries.any { it.value == type } && episodeResponse != null ->
            EpisodeTimelineFeedContent(episodeResponse.toEpisode())
        PlaylistFeedType.entries.any { it.value == type } && playlistResponse != null ->
            PlaylistTimelineFeedContent(playlistResponse.toPlaylist())
        AudioBookFeedType.entries.any { it.value == type } && audioBookResponse != null ->
            AudioBookTimelineFeedContent(audioBookResponse.toAudioBook())
        ArticleFeedType.entries.any { it.value == type } && articleResponse != null ->
            ArticleTimelineFeedContent(articleResponse.toArticle())
        else -> {
            // The error is reported and logged but not thrown, so a bad item removes only itself
            // from the feed.
            val e = IllegalArgumentException(
                "feedType for $type, didn't include content for episode nor playlist, available feed types: " +
                    (PlaylistFeedType.entries + EpisodeFeedType.entries + AudioBookFeedType.entries + ArticleFeedType.entries)
                        .joinToString(", ")
            )
            e.printStackTrace()
            CrashReporter.instance?.report(e)
            AppLogger.error("TimelineFeedItemResponseMapper", e.message.toString(), e)
            null
        }
    } ?: return null
    return TimelineFeed(
        content,
        userName,
        feedId,
        media,
        author.toUser(),
        createdAt,
        count,
        isLiked ?: false,
        commentsCount,
        reference?.toReference(),
    )
}
