package app.profile

import app.json.UserProfile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The signed-in user's profile as a flow (UserFollowersViewModel reads its id): the stored
 * profile, then every change of it, from [repository] on [dispatcher].
 */
class GetProfileUseCase(
    private val repository: ProfileRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    operator fun invoke(): Flow<UserProfile?> = repository.observeProfileState().flowOn(dispatcher)
}
