package com.bumptech.glide

import app.home.model2.PodcastEpisode
import app.feature.toRelativeTime
import app.player.PlaybackStateMapper
import app.podcast.ui2.BookmarkAction
import app.podcast.ui2.IconWithLabel
import app.ui.compose2.newEmptyState
import com.telberia.podcast.R
import episode.ui.EpisodeUIModel

/**
 * A podcast episode as the home sections' episode card (ae.e_2.m0): its media data (its date as the relative time the
 * first commit's episode mappers, Article.fromDomain and AudioBook.fromDetail, show without a date format), the play / pause icon and
 * playback state from whether it is the current item ([isCurrent]) and playing ([isPlaying]), progress and
 * remaining time from its position.
 */
object PodcastEpisodeCards {
    @JvmStatic
    fun toEpisodeUiModel(episode: PodcastEpisode, isPlaying: Boolean, isCurrent: Boolean): EpisodeUIModel {
        val data = episode.mediaContentData
        val playbackState = when {
            !isCurrent -> PlaybackStateMapper.ItemPlaybackState.NotCurrent
            isPlaying -> PlaybackStateMapper.ItemPlaybackState.Playing
            else -> PlaybackStateMapper.ItemPlaybackState.Paused
        }
        val playing = playbackState == PlaybackStateMapper.ItemPlaybackState.Playing
        return EpisodeUIModel(
            id = data.id, title = data.name, podcastName = data.channelName, releaseDate = data.createdAt.toRelativeTime(),
            durationSeconds = data.duration, progressSeconds = data.position, posterUrl = data.image,
            about = data.description, episodeNumber = data.episodeNumber ?: 0,
            image = IconWithLabel(
                newEmptyState(if (playing) R.drawable.ic_episode_details_pause_icon else R.drawable.ic_episode_details_play_icon),
                R.string.description_play_episode, playing,
            ),
            playedIcon = newEmptyState(R.drawable.ic_play_button), chapters = emptyList(),
            showProgress = data.position > 0 && !data.completed, isPlayed = data.completed,
            availableActions = emptyList<Any>(), statusText = null, likes = null, shares = null,
            contributors = ArrayList(), isExplicit = false, isLocked = data.locked, premiumLabelRes = null,
            isEnabled = data.available, isArchived = false, searchHighlights = null, playbackState = playbackState,
            remainingTime = (data.duration - data.position).coerceAtLeast(0), isLoading = false,
            downloadFlags = BookmarkAction(data.bookmarked), source = data.attachment,
        )
    }
}
