package app.user

import app.subscription.SubscriptionRepository
import app.usecase.ObserveUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Starts the user's session at app start (SwitchingProvider3 binding 90, for StartupRunner):
 * refreshes the profile, then reads the subscription status so premium state is current.
 */
class UserSessionManager(
    val subscriptionRepository: SubscriptionRepository,
    val subscriptionObserver: ObserveUseCase,
    val userUpdateUseCase: UserUpdateUseCase,
    val dispatcher: CoroutineDispatcher,
) {
    fun start(): Flow<Unit> = flow {
        userUpdateUseCase().collect { }
        subscriptionRepository.getSubscriptionStatus()
        emit(Unit)
    }.flowOn(dispatcher)
}
