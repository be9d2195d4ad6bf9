/*
 * Hands a DaoCallable built with the DAO and 3 to g_2.b together with the DAO's database, then
 * reports true.
 */
package app.queue

import K3.g_2
import app.queue.QueueClearCallable as DaoCallable

class ClearEpisodesLambda(
    private val this_: QueueRepository,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // Throws ClassCastException if the store is not a QueueDao. The true result is constant
        // and does not come from the write.
        val preferenceStore = this_.store as QueueDao
        g_2.b(preferenceStore.database, DaoCallable(preferenceStore, 3))
        return true
    }
}
