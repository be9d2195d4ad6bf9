package app.episode

import kotlinx.coroutines.flow.Flow

/** Whether a user is signed in, on each change of the session. */
fun interface SessionUpdates {
    operator fun invoke(): Flow<Boolean>
}
