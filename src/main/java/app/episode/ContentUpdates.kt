package app.episode

import kotlinx.coroutines.flow.Flow

/** The player's playing-episode updates (PlayingEpisodeUpdate: the item, whether it plays, its status). */
fun interface ContentUpdates {
    operator fun invoke(): Flow<Any?>
}
