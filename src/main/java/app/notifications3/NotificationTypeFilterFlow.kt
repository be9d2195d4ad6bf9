package app.notifications3

import kotlinx.coroutines.flow.FlowCollector
import notifications.NotificationResponseItem

/**
 * The collector SelectingFlow puts in front of [downstream]: each value is a page of notifications
 * of the API. [mode] 0 records the page in the repository's loaded notifications
 * ([NotificationRepository.supportedTypes]) and passes on the notifications the screen shows;
 * [mode] 1 only passes them on. Notifications of a type the screen does not show are left out.
 */
class NotificationTypeFilterFlow(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val repository: NotificationRepository,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val page = value as List<*>
        if (mode == 0) {
            repository.supportedTypes = repository.supportedTypes.orEmpty() + page
        }
        downstream.emit(page.mapNotNull { (it as NotificationResponseItem).toNotification2() })
    }
}
