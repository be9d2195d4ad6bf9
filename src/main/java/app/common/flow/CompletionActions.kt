package app.common.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a completion [action] on [collector] with [cause] (kotlinx invokeSafely): an error thrown by the action is
 * attached to [cause] as suppressed when they differ, then rethrown.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> invoke(
    collector: FlowCollector<*>,
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action(collector as FlowCollector<T>, cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
