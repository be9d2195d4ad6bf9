package app.notifications3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body of the flow NotificationListAppender starts for each loaded page: marks the page's
 * notifications read. Called as a `suspend FlowCollector.() -> Unit` (collector, continuation).
 */
class UnsupportedNotificationReporter(
    private val store: NotificationRepository,
    private val newItems: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(collector: Any?, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { store.markNotificationsRead(newItems) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
