package app.search

import analytics2.AnalyticsEventType

/** Hands a prompt the search screen has to show (the sign-in prompt of a follow, by its analytics event) to [onShow]. */
class SearchNavigator(private val onShow: (AnalyticsEventType) -> Unit) {
    fun show(event: AnalyticsEventType) = onShow(event)
}
