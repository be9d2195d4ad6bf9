package app.episode

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.PodcastEpisode

/** The media checks of the context actions (MediaActionViewModel imports it as j). */
object PlayableMediaChecks {
    /** Whether a partially available item may still be downloaded: the backend marks it downloadable. */
    @JvmStatic
    fun g0(media: Episode): Boolean = media.downloadable

    /** The kind of [media]; null for bare media data. */
    @JvmStatic
    fun b0(media: Episode): MediaKind? = when (media) {
        is PodcastEpisode -> MediaKind.EPISODE
        is AudioBook -> MediaKind.AUDIOBOOK
        is Article -> MediaKind.ARTICLE
        else -> null
    }
}
