package app.queue

import java.util.concurrent.Callable

/**
 * The Room write that empties the queue table ("DELETE FROM queue_episodes", the dao's update
 * statement) in one transaction; [kind] is the R8-merged callable's case (3 = clear).
 */
class QueueClearCallable(private val dao: QueueDao, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val statement = dao.updateAdapter.acquire()
        try {
            dao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.updateAdapter.release(statement)
        }
        return kotlin.Unit
    }
}
