package app.device

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth3.AuthRepository
import app.auth3.UserEntity
import app.json.UserProfile
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow
import user.profile.data.UserProfileResponse

/** The signed-in user as the auth repository stores it (null when signed out). */
@Suppress("UNCHECKED_CAST")
val AuthRepository.authenticationState: Flow<UserEntity?>
    get() = observeAuthState() as Flow<UserEntity?>

/** The profile SubscriptionPreferences saved under "USER_PROFILE", or null when none is stored or it does not decode. */
fun NonSafeComplexPreferences.readProfile(preferences: Preferences): UserProfile? =
    preferences[stringPreferencesKey("USER_PROFILE")]?.let { runCatching { json.decodeFromString(UserProfile.serializer(), it) }.getOrNull() }

/** The stored profile read once: [PublicResponseV2] holds it; a bare [PublicResponse] says none is stored. */
open class PublicResponse(val status: String)

class PublicResponseV2(val profile: UserProfile) : PublicResponse("stored")

/** What readPreferenceOnce answers when no profile is stored. */
class ErrorResponse(val status: String)

fun NonSafeComplexPreferences.readPublicResponse(preferences: Preferences): PublicResponse =
    readProfile(preferences)?.let { PublicResponseV2(it) } ?: PublicResponse("missing")

/** GET users/my/v3?checkSubscription=true: the profile with its subscription state checked by the backend. */
suspend fun ProfileApi.loadSubscriptionStatusAndProfile(): UserProfileResponse = getMySubscription()
