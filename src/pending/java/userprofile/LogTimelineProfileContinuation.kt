package userprofile

import timeline.UserTimelineProfileDetails

/** ByIdUseCase kind 5's onEach action: logs each fetched timeline profile through [repository]. */
class LogTimelineProfileContinuation(
    private val repository: UserTimelineRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        repository.logTimelineProfile(value as UserTimelineProfileDetails)
    }
}
