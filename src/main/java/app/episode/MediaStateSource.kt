package app.episode

import kotlinx.coroutines.flow.Flow

/**
 * One of the local sources MediaActionsStateStore combines (the first of its array: the downloaded
 * media); invoke gives its current value as a flow.
 */
fun interface MediaStateSource {
    operator fun invoke(): Flow<Any?>
}
