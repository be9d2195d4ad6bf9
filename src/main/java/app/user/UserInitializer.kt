/*
 * A startup task identified as "UserInitializer", whose flow runs on the injected dispatcher and
 * emits a single Unit once its work is done.
 */
package app.user

import app.auth3.AuthRepository
import app.auth5.isSignedIn
import app.device.UserProfileRepository
import app.featureflags.FeatureFlagsProvider
import app.startup.Initializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Startup task: when a user is signed in, loads their profile from the backend and stores it. */
class UserInitializer(
    val userProfileRepository: UserProfileRepository,
    val authRepository: AuthRepository,
    val dispatcher: CoroutineDispatcher,
    val userFlow: UserProfileRepository,
    val featureFlags: FeatureFlagsProvider,
) : Initializable {
    override fun id(): String = "UserInitializer"

    override fun invoke(): Flow<Unit> = flow {
        // When no user is signed in, the refresh is skipped, and a null refreshed profile skips
        // ProcessLambda; in both cases Unit is still emitted, so the flow completes with one
        // value.
        if (userProfileRepository.isSignedIn()) userProfileRepository.refreshProfile(true)?.let { app.device.ProcessLambda(userProfileRepository).invoke(it) }
        emit(Unit)
    }.flowOn(dispatcher)
}
