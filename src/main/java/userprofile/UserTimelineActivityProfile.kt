package userprofile

import app.activity.UserActivityProfileRepository
import kotlinx.coroutines.CoroutineDispatcher
import timeline.UserTimelineProfileDetails

/** The user timeline repository as ByIdUseCase's activity profile: its calls run on [dispatcher]. */
class UserTimelineActivityProfile(
    private val repository: UserTimelineRepository,
    override val dispatcher: CoroutineDispatcher,
) : UserActivityProfileRepository {
    override suspend fun fetchProfile(id: String): Any? = repository.fetchProfile(id)

    override suspend fun logTimelineProfile(profile: Any?) {
        repository.logTimelineProfile(profile as UserTimelineProfileDetails)
    }
}
