package app.coroutines

import app.home.request.UnifiedSubscriptionCheck
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of SyncTask's features sync (kind 1): waits for the user profile, then refreshes the
 * subscription plans or the subscription, as UnifiedSubscriptionCheck decides from the feature
 * flag. Nothing is emitted. The second argument is the lowered code's completion, unused.
 */
class SyncFeaturesJob(
    private val task: SyncTask,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        UnifiedSubscriptionCheck(task).run()
    }
}
