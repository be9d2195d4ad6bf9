package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/** Whether a user is signed in right now (one answer, from the stored user). */
class SessionCheck(private val userRepository: UserRepository) {
    operator fun invoke(): Flow<Boolean> = userRepository.getUserFlow().take(1).map { it != null }
}
