package app.episode

import kotlinx.coroutines.flow.Flow

/** A list-of-media source of MediaActionsStateStore (second in its array); invoke gives it as a flow. */
fun interface PlaybackStateSource {
    operator fun invoke(): Flow<Any?>
}
