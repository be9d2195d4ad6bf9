package app.feed

import app.activity.UserActivityRepository
import kotlinx.coroutines.CoroutineDispatcher

/** The activity feed of a profile screen: the repository its items come from and the dispatcher it reads on. */
class ProfileFeedUseCase(
    val repository: UserActivityRepository,
    val dispatcher: CoroutineDispatcher,
)
