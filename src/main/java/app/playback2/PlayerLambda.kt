/*
 * Runs one of two player actions chosen by kind. Kind 0 dispatches PARTIALLY_AVAILABLE, tracks a
 * play_exclusive event and returns Unit. Every other kind returns the current playing time.
 */
package app.playback2

import app.home.request.AvailabilityState
import app.analytics.AnalyticsTracker
import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.analytics2.toAnalyticsParams

internal class PlayerLambda(private val owner: PlayerViewModel, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> {
            owner.dispatcher.dispatch(AvailabilityState.PARTIALLY_AVAILABLE)
            // When playableMedia is null, no event is tracked, but the dispatch has already
            // happened.
            owner.currentState().playableMedia?.let {
                (owner.analytics.analytics.tracker as AnalyticsTracker).track(
                    AnalyticsEvent("play_exclusive", it.toAnalyticsParams(), EventSource.CURRENT)
                )
            }
            Unit
        }
        1 -> {
            with(owner.currentState()) { PlayingTimeState(currentTime, totalTime) }
        }
        else -> {
            with(owner.currentState()) { PlayingTimeState(currentTime, totalTime) }
        }
    }
}
