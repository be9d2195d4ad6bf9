/*
 * Waits two seconds, then returns the repository's profile state flow without collecting it.
 */
package app.device

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class DelayedReadRetryTask(val owner: UserProfileRepository) {
    suspend fun run(): Flow<*> {
        delay(2000)
        return owner.observeProfileState()
    }
}
