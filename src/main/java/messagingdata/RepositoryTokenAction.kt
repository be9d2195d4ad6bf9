package messagingdata

import app.notifications.CloudMessagingRepository
import kotlin.coroutines.Continuation

/**
 * The step run on each token check of UserTokenUpdater: a changed token marks the repository as no
 * longer registered, so the registration that follows sends it again (the last argument is the
 * lowered code's completion, unused).
 */
class RepositoryTokenAction(
    private val repository: CloudMessagingRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(changed: Any?) {
        if (changed == true) {
            repository.registered = false
        }
    }
}
