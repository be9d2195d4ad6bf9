package app.auth2

import kotlinx.coroutines.tasks.await

/**
 * The Firebase session of the signed-in user: clearing it signs out and drops the stored claims;
 * refreshing it forces a new ID token.
 */
class SessionManager(
    private val firebase: FirebaseServices,
    private val preferences: PreferencesDataSource,
) {
    /** Signs out of Firebase and clears the stored claims. */
    suspend fun clearSession() {
        firebase.auth.signOut()
        preferences.clearClaims()
    }

    /** A fresh ID token of the signed-in user, or null when nobody is signed in. */
    suspend fun refreshSession(): String? =
        firebase.auth.currentUser?.getIdToken(true)?.await()?.token
}
