package app.episode

import api.social.DefaultEpisodeRepo
import home.data.model.EpisodeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The episode repository's requests on the given dispatcher (AppComponent, DependencyContainer and
 * SwitchingProvider3 build it with Dispatchers.Default and variant 0).
 */
class EpisodeUseCase(val repository: DefaultEpisodeRepo, val dispatcher: CoroutineDispatcher, val variant: Int) {
    /** The episode's transcript text (paid or free one, by the plan), or null when it has none. */
    fun script(episode: EpisodeResponse): Flow<String?> =
        flow { emit(repository.getEpisodeScript(episode)) }.flowOn(dispatcher)
}
