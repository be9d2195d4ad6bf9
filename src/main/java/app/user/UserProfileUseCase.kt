package app.user

import app.device.UserProfileRepository
import app.json.UserProfile

/** Reads and refreshes the signed-in user's profile. variant is the binding's selector. */
class UserProfileUseCase(val userProfileRepository: UserProfileRepository, val variant: Int) {
    /** The cached profile, or a fresh one from the backend when force is true. */
    suspend operator fun invoke(force: Boolean = false): UserProfile? =
        if (force) userProfileRepository.refreshProfile(true) else userProfileRepository.loadCachedProfile()
}
