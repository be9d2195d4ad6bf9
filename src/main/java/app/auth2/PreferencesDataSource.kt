package app.auth2

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/**
 * The user's locally kept session data (stored user, profile, claims-derived subscription state).
 */
class PreferencesDataSource(val preferences: NonSafeComplexPreferences) {

    /** Signing out: drops everything stored for the user; true when the store was cleared. */
    suspend fun clearClaims(): Boolean = preferences.clearBlocking()
}
