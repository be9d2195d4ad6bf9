/*
 * Maps one argument to a fragment action chosen by kind, so a single class can serve as several
 * click callbacks. Kinds 1 to 3 treat the value as an id, navigate to episode, audiobook or
 * article details, and then launch a job for that id on the feeds view model. Kind 4 only
 * navigates to playlist details. Any other kind records a profile-click event and navigates by
 * user id, while kind 0 ignores the value and uses the fragment's context.
 */
package app.timeline2

import androidx.appcompat.app.b_2
import app.analytics.AnalyticsTracker
import app.common.navigation.navigateIfPresent
import app.common.state.launchTransform
import com.telberia.podcast.R
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment

class TimelineFeedsFunction1(
    private val fragment: TimelineFeedsFragment,
    private val kind: Int // To differentiate between different Function1 implementations
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                b_2.Q(b_2.A(R.string.please_a_user, 3), fragment.requireContext())
                Unit
            }
            1 -> {
                // The value must be a non-null String; anything else fails the cast before any
                // navigation or job starts, and the same holds for every kind from 1 upward.
                val episodeId = value as String
                navigateIfPresent(TimelineToEpisodeDetailsAction(episodeId), fragment)
                val viewModel = fragment.feedsViewModel
                // Navigation is issued first and the job is launched afterward, passing null as
                // the job's third argument, the same as kinds 2 and 3.
                viewModel.launchTransform(
                    ResolveFeedJob(viewModel, episodeId, null)
                )
                Unit
            }
            2 -> {
                val bookId = value as String
                navigateIfPresent(TimelineToAudioBookDetailsAction(bookId), fragment)
                val viewModel = fragment.feedsViewModel
                viewModel.launchTransform(
                    LocateStreamJob(viewModel, bookId, null)
                )
                Unit
            }
            3 -> {
                val articleId = value as String
                navigateIfPresent(TimelineToArticleDetailsAction(articleId), fragment)
                val viewModel = fragment.feedsViewModel
                viewModel.launchTransform(
                    LocateFeedJob(viewModel, articleId, null)
                )
                Unit
            }
            4 -> {
                // Unlike kinds 1 to 3, nothing is launched on the view model for playlists.
                val playlistId = value as String
                navigateIfPresent(TimelineToPlaylistDetailsAction(playlistId), fragment)
                Unit
            }
            else -> {
                // The event is tracked before navigation and does not carry the user id; the
                // tracker cast throws ClassCastException if the tracker is not an
                // AnalyticsTracker.
                val userId = value as String
                (fragment.feedsViewModel.commentRepository.analytics.tracker as AnalyticsTracker).track(
                    analytics2.AnalyticsEvent(
                        eventName = "click_profile",
                        eventSourcePosition = analytics2.EventSource.CURRENT
                    )
                )
                navigateIfPresent(UserIdentityAction(userId), fragment)
                Unit
            }
        }
    }
}
