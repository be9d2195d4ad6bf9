/*
 * Builds flows that send queue changes or a thumbs-up for an event through the repository's remote
 * data source, each run on the given dispatcher.
 */
package app.timeline

import Pd.k_2
import Td.e_2
import app.social.sync.AddToQueueSender
import app.social.sync.RemoveFromQueueSender
import app.social.sync.ThumbsUpSender
import app.social.sync.TimelineRepository
import app.ui4.PodcastComposables
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EventFetchFlows(
    val repository: TimelineRepository,
    val dispatcher: e_2,
    val variant: Int,
) : PodcastComposables() {
    /**
     * id.toInt() runs at call time, so a non-numeric id throws NumberFormatException before any
     * flow exists.
     */
    fun loadByEventId(id: String): Flow<*> {
        // Variant 1 removes the event from the queue; any other value adds it.
        return when (variant) {
            1 -> k_2(
                RemoveFromQueueSender(
                    repository.remoteDataSource,
                    id.toInt(),
                    null
                )
            )

            else -> k_2(
                AddToQueueSender(
                    repository.remoteDataSource,
                    id.toInt(),
                    null
                )
            )
        }.flowOn(dispatcher)
    }

    /**
     * Only eventId is sent, parsed like loadByEventId's id.
     */
    fun loadByParams(params: AddCommentInteractionParams): Flow<*> {
        return k_2(
            ThumbsUpSender(
                repository.remoteDataSource,
                params.eventId.toInt(),
                null
            )
        ).flowOn(dispatcher)
    }
}
