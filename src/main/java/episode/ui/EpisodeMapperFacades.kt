package episode.ui

import app.home.model2.AudioBook
import app.feature.premiumLabelRes
import app.player.PlaybackStateMapper
import app.podcast.ui2.EpisodeDetailUIModel
import app.podcast.ui2.EpisodeUIModel as PodcastEpisodeUIModel
import app.podcast.ui2.IconWithLabel
import com.telberia.podcast.R
import app.podcast.ui2.MinimalMediaUIModel

/** The episode row mappers as their callers name them (EpisodeMapper.toSummary(model)). */
object EpisodeMapper {
    /** The summary of an episode row (EpisodeMapper.kt's toSummary). */
    @JvmStatic
    fun toSummary(model: EpisodeUIModel): MinimalMediaUIModel = model.toSummary()

    /** The summary the more-options menu of an episode row shows (paired with its optionsContext). */
    @JvmStatic
    fun toMoreOptions(model: EpisodeUIModel): MinimalMediaUIModel = model.toSummary()
}

/** The detail row mappers as their callers name them (EpisodeDetailMapper.fromDetail(...)). */
object EpisodeDetailMapper {
    /** The summary of an episode row; the same one EpisodeMapper gives. */
    @JvmStatic
    fun toSummary(model: EpisodeUIModel): MinimalMediaUIModel = model.toSummary()

    /** The row of an audiobook; [isActive] marks the current item, which shows no completed state. */
    @JvmStatic
    fun fromDetail(episode: AudioBook, isPlaying: Boolean, isActive: Boolean): EpisodeUIModel =
        episode.fromDetail(isPlaying, isActive)

    /**
     * The row model of a podcast screen's episode, for the playback card: its texts, progress and actions as they
     * are, the pause icon while it plays (else the play icon), its chapters as chapter rows and its premium label.
     */
    @JvmStatic
    fun toDetailModel(episode: PodcastEpisodeUIModel): EpisodeUIModel = EpisodeUIModel(
        id = episode.id,
        title = episode.title,
        podcastName = episode.subtitle,
        releaseDate = episode.releaseDate,
        durationSeconds = episode.durationSeconds,
        progressSeconds = episode.playedSeconds,
        posterUrl = episode.posterUrl,
        about = episode.about,
        episodeNumber = episode.episodeNumber,
        image = IconWithLabel(
            icon = if (episode.isPlaying) episode.pauseIcon else episode.playIcon,
            description = if (episode.isPlaying) R.string.description_pause_episode else R.string.description_play_episode,
            isPlayed = episode.isPlaying,
        ),
        playedIcon = episode.statusIcon,
        chapters = episode.chapters.mapIndexed { index, chapter ->
            ChapterModel(
                id = chapter.position ?: index,
                name = chapter.title,
                startTime = "%d:%02d".format(chapter.start / 60, chapter.start % 60),
                isPlaying = false,
                hasPlayed = episode.playedSeconds >= chapter.end,
                chapterUrl = chapter.url,
                duration = (chapter.end - chapter.start).coerceAtLeast(0),
                imageUrl = chapter.imageUrl,
                showPremiumBadge = chapter.isExclusive && !chapter.isAccessibleForUser,
            )
        },
        showProgress = episode.playedSeconds > 0 && !episode.isPlayed,
        isPlayed = episode.isPlayed,
        availableActions = episode.availableActions,
        statusText = null,
        likes = null,
        shares = null,
        contributors = ArrayList(),
        isExplicit = episode.isExplicit,
        isLocked = false,
        premiumLabelRes = episode.episodeLink.premiumLabelRes(),
        isEnabled = true,
        isArchived = false,
        searchHighlights = null,
        playbackState = if (episode.isPlaying) PlaybackStateMapper.ItemPlaybackState.Playing
            else PlaybackStateMapper.ItemPlaybackState.NotCurrent,
        remainingTime = episode.remainingTime,
        isLoading = episode.isDownloading,
        downloadFlags = episode.playerState,
        source = episode.episodeLink,
    )

    /** The summary the more-options menu of a detail episode shows: the one of its row model (toDetailModel). */
    @JvmStatic
    fun toMoreOptions(model: EpisodeDetailUIModel): MinimalMediaUIModel = model.toDetailModel().toDetailSummary()
}
