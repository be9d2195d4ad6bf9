package prefs

import app.storage.FcmLastUpdateWriter
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The block of a flow that stores [time] as the last update time (FCM_LAST_UPDATE_TIME, as
 * PreferencesSyncTask does) and emits it.
 */
class SaveTimeBlock(
    private val preferences: NonSafeComplexPreferences,
    private val time: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(FcmLastUpdateWriter(preferences, time)())
    }
}

/** The end of that flow: a failure to store [time] is logged (as PreferencesValueErrorLogger does). */
class SaveTimeCompletion(
    private val preferences: NonSafeComplexPreferences,
    private val time: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause != null) {
            app.services.AppServices.logger().errorWithThrowable(preferences.TAG, "saveItem: $time", cause)
        }
    }
}
