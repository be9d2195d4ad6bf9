package app.auth5

import app.device.UserProfileRepository
import app.preferences.store.LocalStoreHolder
import app.preferences.store.SavedItemStore
import app.storage.SubscriptionPreferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

// The stores and session calls the force-logout jobs (ForceLogoutCheck, ForceLogoutCoroutine,
// LogoutStatusCoroutine) reach through the holders they are given.

/** The holder's single-setting store. */
val LocalStoreHolder.store: SavedItemStore get() = localDS

/** The preferences the store writes to (the force-logout check reads its flag from them). */
val SavedItemStore.index: NonSafeComplexPreferences get() = preferences

/** Sets whether the registration flow starts at the next launch (set on a force logout). */
suspend fun SavedItemStore.save(shouldStartRegistration: Boolean): Boolean = saveShouldStartRegistration(shouldStartRegistration)

/** Resets the registration-flow flag to [shouldStartRegistration] once the check has acted on it. */
suspend fun SavedItemStore.reset(shouldStartRegistration: Boolean): Boolean = saveShouldStartRegistration(shouldStartRegistration)

/** The profile repository's device store (the profile, the plan and the logout flag). */
val UserProfileRepository.store: SubscriptionPreferences get() = localDS

/** Stores whether the next start must log the user out (the backend's logout status). */
suspend fun SubscriptionPreferences.updateNextLogoutStatus(status: Boolean): Boolean = saveShouldLogout(status)

/** Whether a user is signed in (the auth session's stored user, USER_KEY, not the stored profile). */
suspend fun UserProfileRepository.isSignedIn(): Boolean = authRepository.observeSignInState().first() as Boolean

/**
 * Signs the user out: the auth session ends (its claims and the repository's Firebase session), then the
 * profile kept in memory and on the device is dropped. Emits the sign-out's result once it is done.
 */
@Suppress("UNCHECKED_CAST")
fun UserProfileRepository.logout(): Flow<Any?> =
    (authRepository.signOut() as Flow<Any?>).onEach {
        (pubSubClient.target as com.google.firebase.auth.FirebaseAuth).signOut() // the first commit's SignOutLambda (pending app/device)
        cachedProfile = null
        localDS.clearAll()
    }
