package app.actions

import kotlinx.coroutines.CoroutineDispatcher

/** The episode repository of ContentActions' kind 4: loads an episode by id, its calls on [dispatcher]. */
interface EpisodeRepository {
    val dispatcher: CoroutineDispatcher

    suspend fun loadEpisode(id: String): Any?
}
