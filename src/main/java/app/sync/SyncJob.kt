package app.sync

import kotlinx.coroutines.flow.Flow

/** One sync step the app runs (at start, after sign-in): [id] names it, invoke() is the work as a flow. */
interface SyncJob {
    fun id(): String

    operator fun invoke(): Flow<*>
}
