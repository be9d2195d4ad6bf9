package app.premium.data

import app.playlist.model.CheckPlaylistsSubscriptionRequestBody
import kotlinx.coroutines.flow.FlowCollector

class UploadItemsCall(
    private val repository: SyncRepository,
    private val items: ArrayList<String>,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The form EpisodeIdsFlow builds as a flow block: the ids (any list) and the continuation. */
    constructor(repository: SyncRepository, items: List<String>, completion: kotlin.coroutines.Continuation<*>?) :
        this(repository, ArrayList(items))

    /** The flow block: emits the ids among [items] that the user follows (the reply of [invoke]), once. */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(invoke())
    }

    /**
     * The whole id list goes in one request body; nothing is stored locally.
     */
    open suspend operator fun invoke() = repository.remoteDataSource
        .checkPlaylistFollows(
            CheckPlaylistsSubscriptionRequestBody(items)
        )
}
