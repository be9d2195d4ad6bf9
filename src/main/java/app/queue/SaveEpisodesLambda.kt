/*
 * Writes the whole list to the DAO's database in one DatabaseWriteCallable built with 2, rather
 * than one saveItem per item, and returns the same list instance.
 */
package app.queue

import K3.g_2
import app.player2.DatabaseWriteCallable
import player.queue.dto.QueueItemDTO

class SaveEpisodesLambda(
    val episodes: ArrayList<QueueItemDTO>,
    private val this_: QueueRepository,
) : suspend () -> ArrayList<QueueItemDTO> {

    override suspend fun invoke(): ArrayList<QueueItemDTO> {
        // Throws ClassCastException when the store is not a QueueDao.
        val store = this_.store as QueueDao
        g_2.b(
            store.database, DatabaseWriteCallable(
                2,
                store,
                this.episodes
            )
        )
        return episodes
    }
}
