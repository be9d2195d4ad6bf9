package app.episodes.data

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow

/** A list of episodes a screen or the car browser shows (the share picker, a podcast's episodes). */
interface EpisodeListRepository {
    fun observeEpisodes(): Flow<List<Episode>>
}
