/*
 * Looks up queue_episodes rows for one episode id. It binds the id into a prepared query and runs
 * QueueEpisodeQuery on the DAO's database through g_2.a with a new CancellationSignal.
 */
package app.queue

import android.os.CancellationSignal
import K3.g_2
import K3.s_2

class GetQueueEpisodeLambda(
    private val this_: QueueRepository,
    private val episodeId: String?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val store = this_.store as QueueDao
        val sql = s_2.f(1, "SELECT * FROM queue_episodes WHERE episode_id = ?")
        // Binding null makes the comparison episode_id = NULL, which under SQL rules matches no
        // row.
        if (episodeId == null) {
            sql.bindNull(1)
        } else {
            sql.bindString(1, episodeId)
        }
        val signal = CancellationSignal()
        return g_2.a(
            store.database, signal, QueueEpisodeQuery(store, sql, 0)
        )
    }
}
