package app.episode

import kotlinx.coroutines.flow.Flow

/** The remote half of a LibraryStateSource (the server's value, e.g. the global music setting); invoke gives it as a flow. */
fun interface RemoteFlowSource {
    operator fun invoke(): Flow<Any?>
}
