package app.user

import app.device.UserProfileRepository
import app.json.UserProfile
import kotlinx.coroutines.flow.Flow

/** The signed-in user's profile as it changes. */
class ObserveUserUseCase(val userProfileRepository: UserProfileRepository) {
    operator fun invoke(): Flow<UserProfile?> = userProfileRepository.observeProfileState()
}
