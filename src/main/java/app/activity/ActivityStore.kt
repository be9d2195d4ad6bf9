package app.activity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity loaded for the shown user: pages are appended while they belong to the same user;
 * a page of another user (or [reset]) starts over.
 */
class ActivityStore {
    private val states = MutableStateFlow(ActivityStoreState(ActivityRequest(null, null), emptyList()))

    val state: ActivityStoreState get() = states.value

    fun observe(): StateFlow<ActivityStoreState> = states

    fun append(page: ActivityPage) {
        val current = states.value
        val feeds = if (current.request.userId == page.userId) current.feeds + page.feeds else page.feeds
        states.value = ActivityStoreState(ActivityRequest(page.userId, page.nextPageKey), feeds)
    }

    fun reset() {
        states.value = ActivityStoreState(ActivityRequest(null, null), emptyList())
    }
}
