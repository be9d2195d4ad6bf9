/*
 * Maps playback progress to consumption steps, in one of two modes fixed by flowTrackType. In mode
 * 0, each position is measured against the current episode's length, and the step is forwarded
 * downstream. In any other mode, the incoming step triggers at most one playback event through
 * owner22, and Unit is forwarded. Both modes cast owner22.provider to PlayerStore, and they throw
 * if the value is null or not a Number.
 */
package app.playback.tracking

import app.auth5.ContentJob
import app.player2.PlayerStore
import app.player3.ContentState
import app.audio.AudioSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Track type 0 turns the max played position (ms) into a consumption step of 0, 25, 50, 75 or 100.
 * Any other track type sends the matching content_consumption event for a reached step.
 */
class ContentConsumptionFlow(
    val downstream: FlowCollector<Any?>,
    val owner22: ContentJob,
    val flowTrackType: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        owner0(value)

    }

    private suspend fun owner0(value: Any?){
        when (flowTrackType)  {
            0 -> {
                val lastMaxPlayedPosition = (value as Number?)!!.toLong()

                val currentClip = (owner22.provider as PlayerStore).currentEpisode

                val progress =

                    if (currentClip != null) {

                        // Whole seconds played, truncated, so 90999 ms gives 90.
                        var fraction: Int =
                            ((lastMaxPlayedPosition.toFloat() / 1000) ).toInt()

                        // Episode length in seconds, so 20 minutes gives 1200.
                        val totalTime =
                            (0 + (60 * currentClip.durationMinutes()) )

                        // This is negative when the position runs past the stated length. That
                        // case misses the 0..30 range, and the percentage branch then caps it at
                        // 100.
                        var remaining = totalTime - fraction

                        // The last 30 seconds count as fully consumed, otherwise round down to a 25% step
                        if ( remaining in (0..30)
                        ){

                            100

                        }
                        else {

                            // The percentage is truncated before bucketing. For example, 900 of
                            // 1200 seconds gives 75, and 1100 gives 91, which also maps to 75. A
                            // zero length with some time played divides to Infinity, which
                            // converts to Int.MAX_VALUE and so gives 100.
                            when (((fraction.toFloat() / totalTime) * 100).toInt()) {

                                in 100..Int.MAX_VALUE -> 100
                                in 75..99 -> 75
                                in 50..74 -> 50
                                in 25..49 -> 25
                                else -> 0
                            }
                        }


                    }
                    else 0

                // With no current episode, the step sent is 0.
                downstream.emit(progress)

            }

            else -> {
                val reachedFraction = (value as Number?)!!.toInt()

                // Suspends until the flow from the extra's invocation yields its first value; a
                // null state is passed on to the event unchanged.
                val currentPlaybackState = (owner22.extra as AudioSettings).invoke().first() as ContentState?

                val clip = (owner22.provider as PlayerStore).currentEpisode

                // With no current episode, or a value other than the four steps, no event is sent,
                // but Unit still goes downstream.
                if (clip != null) {
                    when (reachedFraction) {

                        25 -> owner22.sendPlaybackEvent(
                            "content_consumption_25%",
                            clip,
                            currentPlaybackState,
                        )
                        50 -> owner22.sendPlaybackEvent(
                            "content_consumption_50%",
                            clip,
                            currentPlaybackState,
                        )
                        75 -> owner22.sendPlaybackEvent(
                            "content_consumption_75%",
                            clip,
                            currentPlaybackState,
                        )
                        100 -> owner22.sendPlaybackEvent(
                            "content_consumption_100%",
                            clip,
                            currentPlaybackState,
                        )

                        else -> {}
                    }
                }

                downstream.emit(Unit)

            }
        }

    }
}
