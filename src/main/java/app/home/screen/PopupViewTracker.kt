/*
 * Chooses the popup for the home screen and logs when one is shown. If the search store's run()
 * returns true, the state gets ComposerEmptyValue(19) and nothing is fetched; otherwise the
 * fetched announcement is put into state and tracked.
 */
package app.home.screen

import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import announcement.DynamicAnnouncement
import app.episode.flow.LambdaDispatcher
import app.work.FetchSuspendLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Tracks the view of popup announcements and updates the state.
 */
class PopupViewTracker(private val viewModel: HomeViewModel) {
    suspend fun track() = with(viewModel) {
        if (searchStore.run()) {
            updateState(ComposerEmptyValue(19))
        } else {
            val store = userStore
            // The suspend lambda becomes a one-element flow that runs on the store's dispatcher,
            // and first() waits for that single value.
            val announcement = (FetchSuspendLambda(store, null) as suspend () -> DynamicAnnouncement?).asFlow()
                .flowOn(store.dispatcher as kotlin.coroutines.CoroutineContext)
                .first()
            // A null announcement changes neither the state nor the analytics.
            if (announcement != null) {
                updateState(LambdaDispatcher(announcement, 12))
                val event = AnalyticsEvent("popup_view", mapOf("slug" to announcement.slug))
                (analytics.appAnalytics.tracker as AnalyticsTracker).track(event)
            }
        }
    }
}
