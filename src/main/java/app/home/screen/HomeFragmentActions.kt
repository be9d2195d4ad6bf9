/*
 * Bundles several HomeFragment callbacks into one function object, and the integer kind given at
 * construction picks which one invoke runs. Kind 0 builds a HomeUiStateMapper from the fragment's
 * view model and dispatcher and returns it. The other kinds navigate, log an analytics event,
 * forward a login action, switch the bottom navigation tab or show a status dialog, and return
 * Unit.
 */
package app.home.screen

import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsAction
import analytics2.AnalyticsEvent
import app.home.model.HomeUiStateMapper
import app.main.MainScreenHost
import app.navigation.navigateIfPresent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.presentation.HomeFragment

/**
 * Encapsulates lambda actions from [HomeFragment], selected by [kind].
 */
class HomeFragmentActions(
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Any {
    /**
     * Kind 0 is the only branch that returns a useful value; every other branch ends in Unit,
     * which is why the return type is Any.
     */
    override fun invoke(): Any = when (kind) {
        0 -> kotlin.run {
            HomeUiStateMapper(fragment.viewModel, fragment.dispatcher)
        }

        1 -> kotlin.run {
            navigateIfPresent(ActionOnlyNavDirections(2131362009), fragment)
            fragment.viewModel.apply {
                // A null unread count is logged as 0, so the notifications field of the event is
                // always an integer.
                val unreadCount = currentState().unreadNotificationsCount ?: 0
                val event = AnalyticsEvent("open_notifications_center", linkedMapOf("notifications" to unreadCount))
                (analytics.appAnalytics.tracker as AnalyticsTracker).track(event)
                // The state update comes after tracking, so the event carries the count read
                // before the state changes.
                updateState(ComposerEmptyValue(4))
            }
            Unit
        }

        2 -> kotlin.run {
            navigateIfPresent(ActionOnlyNavDirections(2131362003), fragment)
            Unit
        }

        3 -> kotlin.run {
            fragment.guestViewModel.actionHandler.handle(AnalyticsAction.Login)
            Unit
        }

        4 -> kotlin.run {
            navigateIfPresent(ActionOnlyNavDirections(2131362007), fragment)
            Unit
        }

        5 -> kotlin.run {
            // The cast is a safe cast, so an activity that is not a MainScreenHost leaves the
            // selected tab unchanged.
            val host = fragment.requireActivity() as? MainScreenHost
            if (host != null) {
                ((host as MainActivity).binding.view as BottomNavigationView).selectedItemId = 2131362625
            }
            Unit
        }

        else -> kotlin.run {
            (fragment.activity as? MainActivity)?.showStatusDialog()
            Unit
        }
    }
}
