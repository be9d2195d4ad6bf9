/*
 * Compares the installed version code with the one last saved in preferences. When the installed
 * code is higher, it logs the change and sends an "app_updated" analytics event carrying both
 * codes. It runs as the collector body of the flow that SyncTask builds for kind 0, and it casts
 * that task's untyped fields back to their kind-0 types. The current code is saved at the end in
 * every case, so the next run compares against it.
 */
package app.coroutines

import Pd.J_2
import Pd.u
import app.analytics.AnalyticsEventHolder
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import app.config2.VersionChecker
import app.handlers.FlowOperatorLambda
import app.main.AppLogger
import app.prefsflow.TransformingFlow
import app.preferences.store.LocalStoreHolder
import app.prefsflow.PreferenceValueFlow

class AppUpdateTrackingJob(
    private val task: SyncTask,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val versionChecker = task.source as VersionChecker
        val currentVersionCode = versionChecker.getVersionCode2()
        // last stored version code, read from the preferences data store
        val preferences = (task.repository as LocalStoreHolder).localDS.preferences
        // The result is cast to Int?; a null result skips the event below and goes straight to
        // saving.
        val lastVersion = J_2<Any?>(
            TransformingFlow(PreferenceValueFlow(preferences.dataStore.data, preferences, 27), 16),
            FlowOperatorLambda(3, 17, null),
        ).u() as Int?

        if (lastVersion != null && currentVersionCode > lastVersion) {
            // Only a strict increase counts: for example, stored 41 and current 42 logs and
            // tracks, while 42 against 42 sends nothing.
            AppLogger.debug("TrackAppUpdated", "App updated from version $lastVersion to $currentVersionCode")
            val info = mapOf(
                "previous_version_code" to lastVersion.toString(),
                "current_version_code" to currentVersionCode.toString()
            )
            ((task.analytics as AnalyticsEventHolder).wrapped as AnalyticsTracker).track(AnalyticsEvent("app_updated", info))
        }

        (task.repository as LocalStoreHolder).localDS.saveAppVersionCode(currentVersionCode)
    }
}
