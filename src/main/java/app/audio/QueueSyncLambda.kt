package app.audio

import app.auth5.SyncJob
import app.mapping.toAppModel
import app.player2.PlayerStore
import app.queue.QueueRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The step of the "AutoSyncPlayerQueueOnLocalQueueChange" startup job (SyncJob kind 1: [SyncJob.source] is the
 * player store, [SyncJob.provider] the queue repository): each time the stored play queue changes and holds
 * something, the player's upcoming items are replaced by the stored queue, oldest addition first. The player is
 * only touched on the main thread.
 */
class QueueSyncLambda(
    private val job: SyncJob,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(changed: Any?) {
        val store = job.source as? PlayerStore ?: return
        val queue = (job.provider as QueueRepository).observeItems().first()
            .sortedBy { it.timeAdded }
            .map { it.playableMedia.toAppModel() }
        withContext(Dispatchers.Main) { store.setQueue(queue) }
    }
}
