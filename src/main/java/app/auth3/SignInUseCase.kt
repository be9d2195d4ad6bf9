/*
 * Signs a user in by chaining flows: each session emission starts a repository sign-in, whose
 * result goes through the credential check before the stored user is loaded. Each loaded user then
 * triggers the billing login and three loader flows, and all of it runs on the injected
 * dispatcher.
 */
package app.auth3

import app.actions.FlowProvider
import app.coroutines.SyncTask
import app.fetch.IdentityHandler
import app.fetch.RepositoryDispatch
import app.analytics.IdentifyUserEvent
import app.home.request.BillingRepository
import app.startup.StartupInitializer
import app.ui4.PodcastComposables
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SignInUseCase(
    @JvmField val repository: AuthRepository,
    private val billingRepository: BillingRepository,
    private val credentialChecker: RepositoryDispatch,
    private val userLoader: SyncTask,
    @JvmField val sessionStore: StartupInitializer,
    @JvmField val tokenRefresher: IdentifyUserEvent,
    private val syncLoader: IdentityHandler,
    private val preferencesLoader: StartupInitializer,
    private val sessionLoader: FlowProvider,
    private val dispatcher: CoroutineDispatcher
) : PodcastComposables() {

    /**
     * Each flatMapLatest stage cancels its running inner flow when a newer upstream value arrives,
     * so only the latest sign-in attempt goes on.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun signIn(params: String): Flow<UserEntity> {
        // The later onStart runs first, so sessionStore() is called, then tokenRefresher(), and
        // only then is sessionLoader's flow collected. flowOn moves every operator above it onto
        // dispatcher.
        return sessionLoader()
            .flatMapLatest { repository.signIn(params) }
            .flatMapLatest { credentialChecker(it) }
            .onStart { tokenRefresher() }
            .onStart { sessionStore() }
            .flatMapLatest { repository.user() }
            // after each sign-in, run the follow-up work one step after another
            .onEach { billingRepository.logInUser() }
            .onEach { userLoader().collect { } }
            .onEach { preferencesLoader().collect { } }
            .onEach { syncLoader().collect { } }
            .flowOn(dispatcher)
    }
}
