package app.session

import app.device.readProfile
import app.json.UserProfile
import app.storage.SubscriptionPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user as the main screen reads it: the profile stored in preferences. */
class UserRepository(
    private val preferences: SubscriptionPreferences,
) {
    /** Every stored profile as it changes; null while none is stored (or its id is blank). */
    fun getUserFlow(): Flow<UserProfile?> =
        preferences.pref.dataStore.data.map { stored -> preferences.pref.readProfile(stored)?.takeIf { it.id.isNotBlank() } }
}
