package app.flow.collect

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode

/** The id of the podcast (program) a playable item belongs to: its media data's programId; null when unknown. */
internal val Episode.podcastId: String?
    get() = when (this) {
        is MediaContentData -> programId
        is PodcastEpisode -> mediaContentData.programId
        is Article -> mediaContentData.programId
        is AudioBook -> mediaContentData.programId
        else -> null
    }
