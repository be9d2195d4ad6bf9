/*
 * Forwards repo.dataFlow into a producer, with a lazily started RepositoryBlock job tied to that
 * collection.
 */
package app.datastore

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

 class DataFlowObserver(
    private val repo: AppRepository
) {
    suspend fun observe(producer: ProducerScope<Any?>) {
        // Started lazily, together with the collection below
        val updateJob = producer.launch(start = CoroutineStart.LAZY, block = RepositoryBlock(repo))

        // The job starts when collection begins and is cancelled on completion, error or
        // cancellation. send suspends while the channel is full.
        repo.dataFlow
            .onStart { updateJob.start() }
            .onCompletion { updateJob.cancel() }
            .collect { producer.send(it) }
    }
}
