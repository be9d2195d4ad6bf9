package app.episode

import kotlinx.coroutines.flow.Flow

/** A list-of-media source of MediaActionsStateStore (the liked, played and queued media); invoke gives it as a flow. */
fun interface IdSetSource {
    operator fun invoke(): Flow<Any?>
}
