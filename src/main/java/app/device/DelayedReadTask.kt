/*
 * Suspends for 2000 ms, then hands back the repository's profile state flow.
 */
package app.device

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class DelayedReadTask(val owner: UserProfileRepository) {
    suspend fun run(): Flow<*> {
        delay(2000)
        return owner.observeProfileState()
    }
}
