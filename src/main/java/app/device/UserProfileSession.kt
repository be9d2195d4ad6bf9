package app.device

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

// The session calls the force-logout jobs make on the profile repository.

/** Whether a user is signed in (the auth session, not the stored profile). */
fun UserProfileRepository.isSignedIn(): Boolean = authRepository.isSignedIn()

/**
 * Signs the user out: the auth session ends, then the profile kept in memory and on the device is
 * dropped. Emits the sign-out's result once it is done.
 */
fun UserProfileRepository.logout(): Flow<Any?> =
    (authRepository.signOut() as Flow<Any?>).onEach {
        cachedProfile = null
        localDS.clearAll()
    }
