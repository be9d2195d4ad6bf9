package app.collector

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.ChapterScriptBase
import app.home.model2.Episode
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode

/**
 * A media's tracks as the player-sync collectors (CollectorDispatcher kinds 7 and 8) read them: its chapters,
 * field 14 of the media data (the field R8's copy mask -16385 replaces).
 */
internal fun Episode.tracks(): List<Any?> = chapters

/** The media copy those collectors make (R8 `j.S(media, ..., tracks, ..., -16385, 31)`): new tracks, the rest kept. */
internal object EpisodeTracks {
    private const val TRACKS_BIT = 1 shl 14

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun S(
        episode: Episode, a1: Any?, a2: Boolean, tracks: List<*>, a4: Boolean, a5: Int, a6: Boolean,
        a7: Boolean, a8: Any?, a9: Any?, a10: Boolean, a11: Any?, a12: Boolean, mask: Int, mask2: Int,
    ): Episode = if (mask and TRACKS_BIT != 0) episode else withTracks(episode, tracks)

    /** [episode] with [tracks] as its chapters; the media kind (episode, audiobook, article) is kept. */
    fun withTracks(episode: Episode, tracks: List<*>): Episode {
        val chapters = tracks.filterIsInstance<ChapterScriptBase>()
        return when (episode) {
            is MediaContentData -> episode.copy(chapters = chapters)
            is PodcastEpisode -> episode.copy(mediaContentData = episode.mediaContentData.copy(chapters = chapters))
            is AudioBook -> episode.copy(mediaContentData = episode.mediaContentData.copy(chapters = chapters))
            is Article -> episode.copy(mediaContentData = episode.mediaContentData.copy(chapters = chapters))
            else -> TrackedEpisode(episode, chapters)
        }
    }

    private class TrackedEpisode(base: Episode, override val chapters: List<Any?>) : Episode by base
}
