package app.auth

import app.auth3.UserEntity
import app.storage.SubscriptionPreferences
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.Flow

/** The signed-in user's local store: the user entity is kept under USER_KEY (see app.storage.UserWriter). */
internal val SubscriptionPreferences.storage: NonSafeComplexPreferences
    get() = pref

/** The stored user, then every change of it; null while no user is stored. */
internal fun SubscriptionPreferences.observeStore(): Flow<UserEntity?> =
    pref.getItemUpdatesUnSafe<UserEntity>("USER_KEY")

/** The backend token of the stored user. */
internal val UserEntity.token: String
    get() = auth.token
