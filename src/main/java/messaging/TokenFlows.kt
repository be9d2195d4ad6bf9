package messaging

import app.auth3.AuthRepository
import app.auth3.UserEntity
import app.auth3.UserInfo
import app.fetch.RepositoryDispatch
import app.notifications.StaleTokenRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlin.coroutines.CoroutineContext

/** The signed-in user as the token registration reads it: the auth repository's user, on [context]. */
class UserDataSource(val localStore: UserStore, val context: CoroutineContext)

/** The auth repository's stored user (a UserEntity, or null when nobody is signed in). */
class UserStore(private val authRepository: AuthRepository) {
    fun observeUser(): Flow<Any?> = authRepository.userFlow as Flow<Any?>
}

/** The user source behind the registration's user repository (its profile repository's auth repository, read on IO). */
val RepositoryDispatch.userDataSource: UserDataSource
    get() = UserDataSource(UserStore(repository.authRepository), Dispatchers.IO)

/** The signed-in user's account details. */
internal val UserEntity.user: UserInfo
    get() = info

/** The user's id, as the registration names it. */
internal val UserInfo.id: String
    get() = userId

/**
 * Joins the token check ([changes]: whether the stored token no longer matches) with the stored registration time
 * ([registrations]) and hands each pair to [registration] (registers again when changed or older than a week).
 */
class CombineFlow(
    private val changes: Flow<*>,
    private val registrations: Flow<*>,
    private val registration: StaleTokenRegistration,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        combine(changes, registrations) { changed, lastUpdated ->
            registration(changed == true, (lastUpdated as? Number)?.toLong() ?: 0L)
        }.collect(collector)
    }
}

/** `onCompletion` over [upstream]: [action] (a lowered `(collector, cause)` suspend lambda, handed a Pd.CatchCollector) runs when it ends. */
class CompletionFlow(private val upstream: Flow<*>, private val action: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).onCompletion { cause ->
            (action as suspend (FlowCollector<Any?>, Throwable?) -> Unit)(Pd.CatchCollector(this), cause)
        }.collect(collector)
    }
}
