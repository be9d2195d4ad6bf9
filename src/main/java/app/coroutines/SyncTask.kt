/*
 * One SyncJob class covers two startup jobs, chosen by which constructor ran. kind then picks both
 * the id and the flow that invoke() returns. The four fields are typed Any, so each job casts them
 * back. Kind 0 reads source as a VersionChecker, and kind 1 reads it as a CoroutineDispatcher.
 */
package app.coroutines

import Pd.k_2
import app.analytics.AnalyticsEventHolder
import app.config2.VersionChecker
import app.featureflags.FeatureFlagsProvider as FeaturesInfoSource
import app.subscription.SubscriptionRepository as FeaturesRepository
import app.coroutines.SyncFeaturesJob
import app.preferences.store.LocalStoreHolder
import app.startup.Initializable as SyncJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

// kind 0 tracks app updates, kind 1 syncs the features info list
class SyncTask : SyncJob {
    /**
     * Set only by the constructors; id() and invoke() treat every value other than 0 as the
     * features sync.
     */
    val kind: Int
    val repository: Any
    val source: Any
    val analytics: Any

    constructor(repository: FeaturesRepository, dispatcher: CoroutineDispatcher, analytics: FeaturesInfoSource) {
        kind = 1
        this.repository = repository
        // The dispatcher is kept in source so that invoke() can read it back for flowOn.
        source = dispatcher
        this.analytics = analytics
    }

    internal constructor(repo: LocalStoreHolder, configurationRepository: VersionChecker, analytics: AnalyticsEventHolder) {
        kind = 0
        repository = repo
        source = configurationRepository
        this.analytics = analytics
    }

    override fun id(): String = when (kind) {
        0 -> "track_app_updated"
        else -> "SyncFeaturesInfoList"
    }

    /**
     * Only kind 1 applies flowOn, which moves the upstream work of its flow onto the stored
     * dispatcher.
     */
    override fun invoke(): Flow<*> = when (kind) {
        0 -> k_2(AppUpdateTrackingJob(this))
        else -> k_2(SyncFeaturesJob(this, null)).flowOn(source as CoroutineDispatcher)
    }
}
