/*
 * Handles a click on one of an announcement dialog's buttons. Kind 0 records a MainButton
 * interaction and any other kind records a SecondaryButton one, both tagged with the
 * announcement's slug. A non-null url is then opened through the fragment, and last of all the
 * shared dialog state is set to IdleState.
 */
package app.home.screen

import analytics2.AnalyticsEventType
import androidx.compose.runtime.MutableState
import announcement.DynamicAnnouncement
import com.telberia.podcast.modules.home.presentation.HomeFragment
import app.ui.compose4.IdleState

class AnnouncementButtonHandler(
    val fragment: HomeFragment,
    val payload: DynamicAnnouncement,
    val showAnnouncementDialog: MutableState<Any?>,
    val kind: Int
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        when (kind) {
            0 -> {
                fragment.viewModel().trackPopupInteraction(AnalyticsEventType.MainButton, payload.slug)
                // A null url still records the click and still resets the dialog state, so the
                // button then only dismisses.
                if (url != null) {
                    HomeFragment.openUrl(fragment, url)
                }
                showAnnouncementDialog.value = (IdleState.INSTANCE as Any?)
            }
            else -> {
                fragment.viewModel().trackPopupInteraction(AnalyticsEventType.SecondaryButton, payload.slug)
                if (url != null) {
                    HomeFragment.openUrl(fragment, url)
                }
                showAnnouncementDialog.value = (IdleState.INSTANCE as Any?)
            }
        }
    }
}
