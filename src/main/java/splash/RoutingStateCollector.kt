package splash

import com.telberia.podcast.modules.splash.presentation.RoutingActivity

/**
 * Collects the splash view model's events for this activity.
 */
suspend fun RoutingActivity.collectRoutingState() {
    // Suspends for as long as the calling coroutine runs; each received event is ignored.
    viewModel.events.collect { state ->
        // no-op
    }
}
