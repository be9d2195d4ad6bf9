package refresh

import kotlinx.coroutines.flow.Flow

/** A source that reloads its content on demand. */
fun interface AutoRefreshSource {
    fun reload(): Flow<Any?>
}
