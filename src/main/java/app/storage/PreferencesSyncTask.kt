/*
 * Stores the current time as the last update time: the writer's invoke goes through Pd.k_2, then
 * through J_2 with an index-1 logger, then to H0_2.u.
 */
package app.storage

import Pd.H0_2
import Pd.J_2
import auth.model.FCMToUserIDDTO

class PreferencesSyncTask(private val source: SubscriptionPreferences) {
    // The uid is not used; only the last update time is stored.
    suspend fun run(uid: FCMToUserIDDTO) {
        // The time is read once, before any work, so the stored value marks when run began.
        val time = System.currentTimeMillis()
        source.preferences.let { preferences ->
            val updateTimeFlow = Pd.k_2(FcmLastUpdateWriter(preferences, time)::invoke)
            val lastUpdateFlow = J_2(
                updateTimeFlow,
                PreferencesValueErrorLogger(preferences, time, null, 1)
            )
            H0_2
                .u(
                    lastUpdateFlow
                )
        }

    }

}
