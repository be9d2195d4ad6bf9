package app.playback

import app.home.model2.Episode
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode

/** The episode with its favourite flag set; kinds that do not hold the flag are returned as they are. */
fun Episode.copy(isFavorite: Boolean): Episode = when (this) {
    is MediaContentData -> copy(favorite = isFavorite)
    is PodcastEpisode -> copy(mediaContentData = mediaContentData.copy(favorite = isFavorite))
    else -> this
}
