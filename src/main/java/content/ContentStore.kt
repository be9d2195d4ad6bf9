package content

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * A content store: its local source's queries, the dispatcher its reads run on, and the content
 * it currently holds ([invoke]).
 */
interface ContentStore {
    val local: Local
    val dispatcher: CoroutineDispatcher

    operator fun invoke(): Flow<Any?>

    interface Local {
        val queries: Queries
    }

    fun interface Queries {
        fun observe(): Flow<Any?>
    }
}
