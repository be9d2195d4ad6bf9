package app.auth5

import app.auth3.AnalyticsTracker
import app.fetch.ProfileFlowProvider
import app.playlist2.TransformFlow
import app.rating.RatingEmitterLambda
import Pd.J_2
import app.common.flow.FlowUtils
import analytics2.AnalyticsEventType
import app.preferences.store.IndexedPreferenceFlow
import app.preferences.store.LocalStoreHolder
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

/**
 * Detects a force-logout condition.
 *
 * Checks two flows in sequence:
 *  1. the flag kept in the preferences data store — first emitted value (awaitFirst).
 *  2. [repository]'s flow — awaited with awaitLast, a missing value counts as false.
 *
 * If both are true, resets the store with reset(false) and then reports
 * [AnalyticsEventType.ForceLogout].
 */
class ForceLogoutCheck(
    private val localStore: LocalStoreHolder,
    private val repository: ProfileFlowProvider,
    private val analyticsHandler: AnalyticsTracker
) {

    suspend fun run() {
        val preferences: NonSafeComplexPreferences = localStore.store.index

        // Collect the first emitted value of the stored flag.
        val upstream1 = IndexedPreferenceFlow(preferences.dataStore.data, preferences, 0)
        val transformed = TransformFlow(upstream1, 16)
        val collected1 = J_2<Boolean>(transformed, RatingEmitterLambda(3, 20, null))
        // Suspends until the stored flag emits its first value.
        val first: Boolean = FlowUtils.awaitFirst(collected1)

        // The repository flow is collected only after the first value arrives, so the two checks
        // run one after the other.
        val upstream2 = repository.invoke()
        val last: Boolean? = FlowUtils.awaitLast(upstream2)

        // A null from an empty repository flow fails this check.
        if (first && last == true) {
            // The store is reset before logging, so if reset throws, the event is never logged.
            localStore.store.reset(false)
            analyticsHandler.log(AnalyticsEventType.ForceLogout)
        }
    }
}
