package app.storage

import app.services.AppServices
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a preference write (PreferencesSyncTask): a failed write of [value] is logged
 * and the flow ends without rethrowing. The continuation is the lowered code's completion and
 * [kind] its tag; neither is used.
 */
class PreferencesValueErrorLogger(
    private val preferences: NonSafeComplexPreferences,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        AppServices.logger().errorWithThrowable(preferences.TAG, "saveItem: $value", cause)
    }
}
