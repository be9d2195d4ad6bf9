package app.actions2

import app.json.UserProfile
import app.preferences.UserRepository
import kotlinx.coroutines.flow.Flow

/** The signed-in user's profile as stored locally; [refresh] is accepted for the callers' signature, the local copy is kept current by the sync. */
fun UserRepository.observeUser(refresh: Boolean): Flow<UserProfile> = userLocalDS.observeUserProfile()
