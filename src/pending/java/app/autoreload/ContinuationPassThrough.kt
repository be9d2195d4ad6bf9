/*
 * Builds the queue's episode stream. Locally observed episodes are debounced, passed through
 * SwitchingFlow with the repository and then MappingFlow, prefixed with an empty list, and run on
 * the given dispatcher.
 */
package app.autoreload

import app.bridge.StateUpdater
import app.coroutine.dispatch.DispatcherProvider
import app.home.bundle.SwitchingFlow
import app.home.model2.Episode
import app.queue.DefaultEpisodesQueueRep
import app.queue.MappingFlow
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ContinuationPassThrough(
    val repository: DefaultEpisodesQueueRep,
    val dispatcher: DispatcherProvider,

    ) : d_2() {
    operator fun invoke(): Flow<List<Episode>>{
        val queueFlow= repository.localDataSource.observeEpisodes().debounce(StateUpdater(true,22))

        val fetchFlow = MappingFlow(SwitchingFlow(queueFlow, repository, 17), 1)

        // Starts with an empty list before the first queue value arrives.
        val collector = fetchFlow.onStart { emitUnit() }

        // flowOn moves the debounce, mapping and onStart emission onto dispatcher, while
        // collection stays in the caller's context.
        return collector.flowOn(dispatcher)

    }

}
