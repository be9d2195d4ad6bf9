/*
 * Runs a DatabaseWriteCallable built with 3, the DAO and the episode id against the DAO's database
 * through g_2.b, then returns true.
 */
package app.queue

import K3.g_2
import app.player2.DatabaseWriteCallable

class DeleteEpisodeLambda(
    private val this_: QueueRepository,
    private val episodeId: String
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // Throws ClassCastException when the store is not a QueueDao.
        val preferenceStore = this_.store as QueueDao
        g_2.b(
            preferenceStore.database, DatabaseWriteCallable(
                3,
                preferenceStore,
                episodeId
            )
        )
        return true
    }
}
