/*
 * Callback for picking a chapter by number. An accessible chapter logs a change_chapter analytics
 * event with the chapter title and how many chapters were skipped, then seeks the player to the
 * chapter's start. A locked chapter instead sends an AvailabilityState to the view model's
 * channel, based on the episode's media type.
 */
package app.playback2

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.home.model2.Chapter
import app.home.model2.EarlyAccessAvailability
import app.home.model2.ExclusiveAvailability
import app.home.model2.PartialAvailability
import app.home.request.AvailabilityState
import app.playlist2.PlaylistAnalytics

class PlayerStateUpdate(
    val chapter: Chapter,
    val viewModel: PlayerViewModel,
    val chapterNumber: Int,
) : () -> Unit {
    override operator fun invoke() {
        if (chapter.isAccessibleForUser) {
            val episode = viewModel.currentState().playableMedia
            val playingChapter = viewModel.currentState().playingChapter
            val playlistAnalytics = viewModel.playlistAnalytics
            // The elvis operator covers only a null episode or chapter list. A chapter that is not
            // in the list gives -1 from indexOf.
            val playingChapterPos = episode?.chapters()?.indexOf(playingChapter) ?: 0
            // Null when no chapter matches chapterNumber, and indexOf(null) then gives -1.
            val selectedChapter = episode?.chapters()?.firstOrNull { androidx.core.widget.j.a0(it) == chapterNumber }
            val selectedChapterPos = episode?.chapters()?.indexOf(selectedChapter) ?: 0
            // Distance in either direction: playing index 1 and selected index 4 both ways give 3.
            val skippedChapters = Math.abs(selectedChapterPos - playingChapterPos)
            val selectedChapterTitle = selectedChapter?.title ?: ""
            val chapterAttributes = linkedMapOf(
                "chapter_title" to selectedChapterTitle,
                "#_of_skipped_chapters" to skippedChapters.toString(),
            )
            // On a duplicate key, the chapter attributes on the right of the plus override the
            // episode attributes.
            val attributes = (PlaylistAnalytics.attributesOf(episode) + chapterAttributes).toMutableMap()
            val event = AnalyticsEvent("change_chapter", attributes)
            (playlistAnalytics.analytics.tracker as AnalyticsTracker).track(event)
            val playerHolder = viewModel.playerHolder
            // Converts start from seconds to milliseconds, so 90 becomes 90000. It seeks using the
            // chapter passed in, not the one looked up by number, and does nothing when there is
            // no player.
            val startMs = chapter.start * 1000L
            playerHolder.player?.seekTo(startMs)
        } else {
            // Locked chapter: report which kind of restriction applies to the episode.
            val availability = when (viewModel.currentState().playableMedia?.mediaType()) {
                ExclusiveAvailability -> AvailabilityState.EXCLUSIVE_CONTENT
                EarlyAccessAvailability -> AvailabilityState.EARLY_ACCESS
                is PartialAvailability -> AvailabilityState.PARTIALLY_AVAILABLE
                // If there is no playable media, or its media type is null, the
                // partial-availability state is reported.
                null -> AvailabilityState.PARTIALLY_AVAILABLE
            }
            // trySend does not suspend. If the channel is full or closed, the returned failure
            // result goes unread.
            viewModel.availabilityChannel.trySend(availability)
        }
    }
}
