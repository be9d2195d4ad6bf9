package episode.ui

import app.home.model2.AudioBook
import app.podcast.ui2.EpisodeDetailUIModel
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

    /** The summary the more-options menu of a detail episode shows: the one of its row model (toDetailModel). */
    @JvmStatic
    fun toMoreOptions(model: EpisodeDetailUIModel): MinimalMediaUIModel = model.toDetailModel().toDetailSummary()
}
