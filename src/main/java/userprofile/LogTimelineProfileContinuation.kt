package userprofile

import app.activity.UserActivityProfileRepository

/** ByIdUseCase kind 5's onEach action: logs each fetched timeline profile through [repository]. */
class LogTimelineProfileContinuation(
    private val repository: UserActivityProfileRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        repository.logTimelineProfile(value)
    }
}
