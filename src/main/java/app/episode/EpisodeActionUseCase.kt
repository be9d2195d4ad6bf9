package app.episode

import api.social.DefaultEpisodeRepo
import home.data.model.EpisodeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The episode screen's actions on an episode (SwitchingProvider3 bindings 11, 36: variant 1) over
 * the episode repository and the component's episode actions, on the given dispatcher.
 */
class EpisodeActionUseCase(
    val repository: DefaultEpisodeRepo,
    val episodeActions: DefaultEpisodeRepo,
    val dispatcher: CoroutineDispatcher,
    val variant: Int,
) {
    /** The episode's transcript, for sharing or showing it. */
    fun transcript(episode: EpisodeResponse): Flow<String?> =
        flow { emit(episodeActions.getEpisodeScript(episode)) }.flowOn(dispatcher)
}
