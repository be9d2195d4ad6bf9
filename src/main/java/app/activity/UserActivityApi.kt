package app.activity

import kotlinx.coroutines.flow.Flow

/** Loads the next page of a user's activity. */
fun interface UserActivityApi {
    fun fetchActivity(userId: String): Flow<ActivityPage>
}
