package app.auth

import app.auth3.UserEntity
import app.storage.SubscriptionPreferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's local store: the user entity is kept under USER_KEY (see app.storage.UserWriter). */
internal val SubscriptionPreferences.storage: NonSafeComplexPreferences
    get() = pref

/** The stored user (its JSON text, as the first commit's UserWriter keeps it), then every change of it; null while no user is stored. */
internal fun SubscriptionPreferences.observeStore(): Flow<UserEntity?> =
    pref.dataStore.data.map { it[stringPreferencesKey("USER_KEY")]?.let { text -> runCatching { pref.fromJson<UserEntity>(text) }.getOrNull() } }

/** The backend token of the stored user. */
internal val UserEntity.token: String
    get() = auth.token
