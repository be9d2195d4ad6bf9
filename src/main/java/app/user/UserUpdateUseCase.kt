package app.user

import app.device.UserProfileRepository
import app.json.UserProfile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Fetches the signed-in user's profile again and stores it. variant is the binding's selector. */
class UserUpdateUseCase(
    val userProfileRepository: UserProfileRepository,
    val dispatcher: CoroutineDispatcher,
    val variant: Int,
) {
    operator fun invoke(): Flow<UserProfile?> = userProfileRepository.updateProfile().flowOn(dispatcher)
}
