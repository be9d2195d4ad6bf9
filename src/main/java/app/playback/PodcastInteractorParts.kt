package app.playback

import app.home.model2.Episode

/** A playlist's episodes (entries may be null): the null entries are dropped, then the available ones kept. */
@JvmName("filterAvailableNullableEpisodes")
fun PodcastInteractor.filterAvailableEpisodes(episodes: List<Episode?>): List<Episode> =
    filterAvailableEpisodes(episodes.filterNotNull())
