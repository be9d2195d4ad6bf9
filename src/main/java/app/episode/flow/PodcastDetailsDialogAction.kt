/*
 * Handles three user actions on the podcast details screen, chosen by kind: asking for
 * notification permission, logging a creator badge tap, and opening the system notification
 * settings. Each branch reads the fragment's detailsViewModel or notificationPermissionHelper and
 * then writes requestState to decide what the screen shows next.
 */
package app.episode.flow

import androidx.compose.runtime.MutableState
import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.analytics.AnalyticsTracker
import app.actions2.ViewModelActionInvoker
import app.ui.compose.StateResetAction
import app.ui.compose4.ErrorState
import app.ui.compose4.HiddenState
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment

class PodcastDetailsDialogAction(
    private val fragment: PodcastDetailsFragment,
    private val requestState: MutableState<Any?>,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // When permission is granted, toggleNotification on detailsViewModel runs through
                // ViewModelActionInvoker. When it is denied, a StateResetAction on the same
                // requestState runs instead.
                fragment.notificationPermissionHelper.requestPermission(
                    onGranted =
                        ViewModelActionInvoker(
                            0,
                            fragment.detailsViewModel,
                            PodcastViewModel::class.java,
                            "toggleNotification",
                            "toggleNotification()V",
                            0,
                            12,
                        )::invoke,
                    onDenied =
                        StateResetAction(
                            requestState,
                            29,
                        )::invoke,
                )
            }
            1 -> {
                val viewModel = fragment.detailsViewModel
                val podcast = (viewModel.currentState as PodcastDetailsUIState).podcast
                val analytics = viewModel.analytics
                // If no podcast is loaded, the event is skipped, but requestState below is still
                // set to ErrorState.
                if (podcast != null) {
                    // linkedMapOf keeps insertion order, so show_name comes before creator_name.
                    // creator_name holds a list of crew names, so a crew of two gives a
                    // two-element list.
                    val params =
                        linkedMapOf(
                            "show_name" to podcast.name,
                            "creator_name" to podcast.crew.map { it.name },
                        )
                    val event = AnalyticsEvent("clicked_creator_badge", params, EventSource.CURRENT)
                    (analytics.client.tracker as AnalyticsTracker).track(event)
                }
                requestState.value = ErrorState.INSTANCE
            }
            else -> {
                requestState.value = HiddenState.INSTANCE
                fragment.notificationPermissionHelper.openNotificationSettings()
            }
        }
        return Unit
    }
}
