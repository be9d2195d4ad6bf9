package app.collector

import app.auth5.SyncJob
import app.main.AppLogger

/**
 * The onEach step of a sync job's restarted work: logs each value the job's flow produced under
 * the job's id ([kind] names the merged site).
 */
class SyncUpdateAction(
    private val job: SyncJob,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        AppLogger.instance.debug(job.id(), "synced: $value")
    }
}
