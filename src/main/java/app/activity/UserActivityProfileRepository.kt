package app.activity

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A user's activity profile (ByIdUseCase kind 5): its loads run on [dispatcher]. The user timeline
 * repository answers it (userprofile.UserTimelineActivityProfile).
 */
interface UserActivityProfileRepository {
    val dispatcher: CoroutineDispatcher

    /** The timeline profile of user [id] (a timeline.UserTimelineProfileDetails). */
    suspend fun fetchProfile(id: String): Any?

    /** Logs a profile that [fetchProfile] returned. */
    suspend fun logTimelineProfile(profile: Any?)
}
