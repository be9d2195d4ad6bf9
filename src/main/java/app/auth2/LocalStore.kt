package app.auth2

/**
 * The signed-in user's locally stored auth data (the claims in the app's preferences); the auth
 * repository clears it when the session ends.
 */
class LocalStore(val preferences: PreferencesDataSource) {
    suspend fun clear(): Boolean = preferences.clearClaims()
}
