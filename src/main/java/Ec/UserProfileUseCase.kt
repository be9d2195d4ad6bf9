package Ec

import app.device.UserProfileRepository
import app.json.UserProfile

/** The signed-in user's profile for the sign-in dialog: the locally stored one, if any. */
class UserProfileUseCase(val repository: UserProfileRepository) {
    suspend operator fun invoke(): UserProfile? = repository.currentUser()
}
