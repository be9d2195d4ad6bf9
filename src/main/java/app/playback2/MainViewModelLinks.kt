package app.playback2

import app.main.MainViewModel

import app.analytics.AnalyticsTracker
import app.events.UiEvent

/** A link the user selected on the main screen: it is handed to the UI once, to open (urlToOpen). */
fun MainViewModel.onUrlSelected(url: String) {
    updateState { copy(urlToOpen = UiEvent(url)) }
}

/** The main screen's analytics tracker (the one its AudioRouter reports through). */
val MainViewModel.eventTracker: AnalyticsTracker
    get() = analyticsTracker.tracker
