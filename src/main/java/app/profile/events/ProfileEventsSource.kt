package app.profile.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Changes made to a profile elsewhere in the app (the id of the changed user), which open profile
 * screens reload on.
 */
class ProfileEventsSource {
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 8)

    operator fun invoke(): Flow<String> = events
}
