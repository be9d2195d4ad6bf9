/*
 * Packs three fragment actions into one zero-argument function object, chosen by kind. Kind 0
 * builds a TimelineFeedsMapper from the fragment's view model and dispatcher, kind 1 asks the
 * hosting MainActivity to show its status dialog, and any other kind records a notifications
 * analytics event, updates view model state and navigates to the notifications screen.
 */
package app.timeline2

import app.analytics.AnalyticsTracker
import app.common.navigation.navigateIfPresent
import app.timeline3.TimelineFeedsMapper
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment
import navigation.GlobalActionDirections

class TimelineFeedsFunction0(
    private val fragment: TimelineFeedsFragment,
    private val kind: Int // To differentiate between different Function0 implementations
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> TimelineFeedsMapper(
                fragment.feedsViewModel,
                fragment.dispatcher
            )
            1 -> {
                (fragment.activity as? MainActivity)?.showStatusDialog()
                // Unit is returned explicitly so every branch yields a value for the Any? result;
                // only kind 0 returns a real object.
                Unit
            }
            else -> {
                val viewModel = fragment.feedsViewModel
                // A null badge count is reported as 0 notifications.
                val badgeCount = viewModel.currentState().badgeCount ?: 0
                (viewModel.commentRepository.analytics.tracker as AnalyticsTracker).track(
                    analytics2.AnalyticsEvent(
                        eventName = "open_notifications_center",
                        properties = linkedMapOf("notifications" to badgeCount)
                    )
                )
                viewModel.updateStateQuietly(ReloadSession(1))
                navigateIfPresent(GlobalActionDirections(R.id.action_global_notificationsFragment), fragment)
                Unit
            }
        }
    }
}
