package app.session

import app.json.UserProfile
import app.storage.SubscriptionPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user as the main screen reads it: the profile stored in preferences. */
class UserRepository(
    private val preferences: SubscriptionPreferences,
) {
    /** Every stored profile as it changes; null once none is stored (its id is blank). */
    fun getUserFlow(): Flow<UserProfile?> =
        preferences.observeUserProfile().map { profile -> profile.takeIf { it.id.isNotBlank() } }
}
