/*
 * Startup task with a fixed id whose flow only emits one Unit on the given dispatcher and then
 * completes.
 */
package app.startup

import app.queue.DefaultEpisodesQueueRep
import app.core.TypedWrapper
import api.social.DefaultEpisodeRepo
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The queue, wrapper and episode repository arguments are neither stored nor read.
 */
class AutoAddOnBoardingEpisodeInitializer(
    queueRepo: DefaultEpisodesQueueRep,
    wrapper: TypedWrapper,
    episodeRepository: DefaultEpisodeRepo,
    private val dispatcher: CoroutineDispatcher
) : d_2(), Initializable {

    override fun id(): String {
        return "AutoAddOnBoardingEpisodeToQueue"
    }

    override operator fun invoke(): Flow<*> {
        return flow {
            emit(Unit)
        }.flowOn(dispatcher)
    }
}
