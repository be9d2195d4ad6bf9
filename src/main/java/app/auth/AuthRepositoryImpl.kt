/*
 * Implements AuthRepository over a local user store, Firebase auth reached through
 * firebaseAuthHolder.target, and a claims data source. Most methods end by observing the stored
 * UserEntity on the injected dispatcher, turning failures into null or into a session reset. That
 * reset deletes the "USER_KEY" entry and then sets refreshFlag, the same state flow that
 * deleteAccount returns.
 */
package app.auth

import app.auth2.AuthService
import app.auth2.PreferencesDataSource
import app.auth3.AuthRepository
import app.auth3.UserEntity
import app.auth3.UserInfo
import app.core.TypedWrapper
import app.storage.SubscriptionPreferences
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalCoroutinesApi::class)
class AuthRepositoryImpl(
    private val remoteDS: AuthService,
    private val userLocalDS: SubscriptionPreferences,
    private val firebaseAuthHolder: TypedWrapper,
    private val preferencesDataSource: PreferencesDataSource,
    private val scope: CoroutineDispatcher
) : AuthRepository {

    /**
     * Starts false and turns true only through clearSessionAndEmit, so collectors of deleteAccount
     * see true after a session reset.
     */
    val refreshFlag = MutableStateFlow(false)

    /** The auth backend (guest sessions, email codes), for the calls built on this repository. */
    val authService: AuthService get() = remoteDS

    /** The Firebase ID-token source (TokenRefreshCollector forces a fresh token through it). */
    val tokenProvider: TypedWrapper get() = firebaseAuthHolder

    /** The stored user, rewritten with the refreshed token. */
    val preferences: SubscriptionPreferences get() = userLocalDS
    /**
     * Waits for the first emission of the removal before raising refreshFlag, so listeners are
     * signalled only after the entry is gone.
     */
    private suspend fun clearSessionAndEmit() {
        userLocalDS.storage.removeItem("USER_KEY").first()
        refreshFlag.emit(true)
    }

    // Get latest auth state
    override fun observeAuthState(): Flow<UserEntity?>
        = suspend { userLocalDS.observeStore().first() }.asFlow()
            .map {
                // The first stored value is read once and discarded; flatMapConcat then switches
                // to live observation, and any failure ends the stream with one null.
                it
            }
            .flatMapConcat { userLocalDS.observeStore() }
            .catch { emit(null) }
            .flowOn(scope)

    /**
     * info is never read; there is no dispatcher switch and no error handling here.
     */
    override fun signInWithCredential(info: UserInfo): Flow<UserEntity?> =
        userLocalDS.observeStore()
            .map {
                it
            }
            .flatMapConcat { userLocalDS.observeStore() }

    /**
     * A store failure resets the session and completes without emitting; null appears only if the
     * reset itself fails.
     */
    override fun getUserFlow(): Flow<UserEntity?> =
        userLocalDS.observeStore()
            .catch { clearSessionAndEmit() }
            .map { it }
            .catch { emit(null) }
            .flowOn(scope)

    // Check sign-in state
    override fun observeSignInState(): Flow<Boolean> =
        userLocalDS.storage.hasItemOnce("USER_KEY")
            .map { it }
            .flowOn(scope)

    // True when the last sign-in happened at most two minutes after the account was created
    override fun isSignedIn(): Boolean {
        val user = (firebaseAuthHolder.target as FirebaseAuth).currentUser ?: return false
        val metadata = user.metadata ?: return false
        val creationMillis = metadata.creationTimestamp
        val lastSignInMillis = metadata.lastSignInTimestamp
        val diff = lastSignInMillis - creationMillis
        // inWholeMinutes truncates: a 150,000 ms gap gives 2 and returns true, 180,000 ms gives 3
        // and returns false, and a negative gap returns true.
        return diff.milliseconds.inWholeMinutes <= 2
    }

    /**
     * Emits one Unit whether clearClaims succeeds or fails; the second catch drops any error from
     * that fallback emit.
     */
    override fun signOut(): Flow<Unit> {
        return flow {
            emit(preferencesDataSource.clearClaims())
        }.map { }
            .catch { emit(Unit) }
            .catch { }
            .flowOn(scope)
    }

    override fun deleteAccount(): Flow<Boolean> {
        return refreshFlag
    }
    /**
     * Same failure handling as getUserFlow, with each stored user reduced to its token.
     */
    override fun getToken(): Flow<String?>
        = userLocalDS.observeStore()
            .catch { clearSessionAndEmit() }
            .map { it?.token }
            .catch { emit(null) }
            .flowOn(scope)

    override fun signInWithCustomToken(token: String): Flow<UserEntity?> {
        // The sign-in task starts when this method is called, not when the flow is collected.
        val task = (firebaseAuthHolder.target as FirebaseAuth).signInWithCustomToken(token)
        return flow { emit(task.await()) }
            .catch {
                (firebaseAuthHolder.target as FirebaseAuth).signOut()
                // After this sign-out and rethrow, the catch below emits the remaining
                // currentUser, so even a failed sign-in ends up observing the local store.
                throw it
            }
            .map { it.user }
            .flatMapConcat { flowOf(it) }
            .map { user -> user ?: (firebaseAuthHolder.target as FirebaseAuth).currentUser }
            .catch { emit((firebaseAuthHolder.target as FirebaseAuth).currentUser) }
            .flatMapConcat { userLocalDS.observeStore() }
            .catch { clearSessionAndEmit() }
            .flowOn(scope)
    }

    /**
     * Uses FirebaseAuth.getInstance() instead of firebaseAuthHolder; the user read only starts the
     * stream.
     */
    override fun setupFcmToken(): Flow<UserEntity?> =
        suspend { FirebaseAuth.getInstance().currentUser }.asFlow()
            .flatMapConcat { userLocalDS.observeStore() }
            .catch { clearSessionAndEmit() }
            .flowOn(scope)
}
