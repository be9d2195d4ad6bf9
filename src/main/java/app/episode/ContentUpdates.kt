package app.episode

import kotlinx.coroutines.flow.Flow

/** The local states of the media (likes, queue, library, progress), on each change (MediaActionsStateStore's). */
fun interface ContentUpdates {
    operator fun invoke(): Flow<Any?>
}
