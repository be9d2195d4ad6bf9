package app.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * A source that pairs a locally stored value with the server's ([preferencesSource], a
 * PreferencesSource, and [remoteSource], a RemoteFlowSource): [read] gives the local value as a
 * flow and [merge] joins the two latest values (MediaActionsStateStore builds the same pairing for
 * the music-removal requests and their global setting).
 */
class LibraryStateSource(
    @JvmField val preferencesSource: Any,
    @JvmField val remoteSource: Any,
    private val read: (PreferencesSource) -> Flow<Any?>,
    private val merge: suspend (Any?, Any?) -> Any?,
) {
    operator fun invoke(): Flow<Any?> =
        combine(read(preferencesSource as PreferencesSource), (remoteSource as RemoteFlowSource)()) { local, remote ->
            merge(local, remote)
        }
}
