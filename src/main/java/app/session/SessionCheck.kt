package app.session

import app.json.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/** Whether a user is signed in right now (one answer, from the stored user). */
class SessionCheck(private val userRepository: UserRepository) {
    operator fun invoke(): Flow<Boolean> = userRepository.getUserFlow().filterNotNull().take(1).map { it != null }

    /** The signed-in user's stored profile, or null for a guest. */
    suspend fun signedInUser(): UserProfile? = userRepository.getUserFlow().filterNotNull().first()
}
