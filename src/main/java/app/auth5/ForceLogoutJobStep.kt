package app.auth5

import app.analytics.AnalyticsTracker
import app.fetch.ProfileFlowProvider
import app.preferences.store.LocalStoreHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * SyncJob kind 0's flow body: the force-logout check over the job's fields (source: the local
 * store, extra: the profile flag flow, handler: the analytics tracker). The flow emits nothing; it
 * completes when the check has run. The second argument is the lowered code's completion, unused.
 */
fun ForceLogoutCheck(job: SyncJob, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend FlowCollector<Any?>.() -> Unit {
    val check = ForceLogoutCheck(
        job.source as LocalStoreHolder,
        job.extra as ProfileFlowProvider,
        job.handler as AnalyticsTracker,
    )
    return { check.run() }
}
