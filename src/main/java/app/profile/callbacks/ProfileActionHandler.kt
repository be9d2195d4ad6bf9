/*
 * Dispatches a click callback by a fixed action code. Codes 0 to 3 navigate from the profile
 * fragment to episode, audiobook, article or playlist details, and code 4 passes an optional Int
 * through b_2. Any other code logs a show-page analytics event and then navigates to podcast
 * details.
 */
package app.profile.callbacks

import analytics2.AnalyticsEvent
import androidx.appcompat.app.b_2
import app.analytics.AnalyticsTracker
import app.podcast.ui.ComposeUiUtils
import app.state.UserTimelineProfileUIState
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment

class ProfileActionHandler(private val action: Int, private val fragment: UserTimelineProfileFragment) : (Any?) -> Any {
    /**
     * The id arrives untyped, so each branch casts it; the String casts throw when id is null or
     * of another type, while the Int? cast in branch 4 accepts null.
     */
    override fun invoke(id: Any?) = when (action) {
        0 -> ComposeUiUtils.navigateIfPresent(
            UserIdentityToEpisodeDetailsDirections(id = id as String),
            fragment,
        )

        1 -> ComposeUiUtils.navigateIfPresent(
            UserIdentityToAudioBookDetailsDirections(id = id as String),
            fragment,
        )

        2 -> ComposeUiUtils.navigateIfPresent(
            UserIdentityToArticleDetailsDirections(id as String),
            fragment,
        )

        3 -> ComposeUiUtils.navigateIfPresent(
            UserIdentityToPlaylistDetailsDirections(id = id as String),
            fragment,
        )

        4 -> {
            val message = b_2.A(id as Int?, 3)
            b_2.Q(message, fragment.requireContext())
        }

        else -> {
            val podcastId = id as String
            val currentState = fragment.profileViewModel.currentState() as UserTimelineProfileUIState
            val profile = currentState.profile
            val tracker = fragment.profileViewModel.eventTracker
            // The event is sent only when the current state holds a profile, with a missing handle
            // sent as an empty string, and navigation below happens either way;
            // ProfileSubscribeContent reaches this branch with code 5.
            profile?.let {
                (tracker.analyticsHolder.tracker as AnalyticsTracker).track(
                    AnalyticsEvent(
                        "a_show_page_open",
                        mapOf(
                            "profile_id" to it.id,
                            "handle" to (it.userHandle ?: ""),
                            "event_source" to "creator_badge"
                        )
                    )
                )
            }
            ComposeUiUtils.navigateIfPresent(
                UserIdentityToPodcastDetailsDirections(podcastId),
                fragment,
            )
        }
    }
}
