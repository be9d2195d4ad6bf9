/*
 * Sends a play event for the episode fixed at construction and ignores the transition result
 * passed in.
 */
package app.player3

import app.home.model2.Episode

class PlayEventReporting(
    private val reporter: PlaybackAnalyticsReporter,
    private val episode: Episode,
) {
    suspend operator fun invoke(
        value: TransitionResult) {
        reporter.reportPlayEvent(episode)
    }
}
