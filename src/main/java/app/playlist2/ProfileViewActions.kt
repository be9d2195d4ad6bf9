package app.playlist2

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections
import app.core.AppContext
import app.flow.UserActivityProfileViewModel

/*
 * What ViewActionFunction's profile kinds (24, 26, the tree-planting default) call on
 * UserActivityProfileViewModel, over its present members (pure additions).
 */

/** Collects the destination a profile action asks the screen to open. */
class ProfileNavigation {
    var directions: NavDirections? = null
        private set

    fun navigateTo(directions: NavDirections) {
        this.directions = directions
    }
}

/** Hands the destination [block] picks (e.g. the bio editor) to the profile screen as a one-off effect. */
fun UserActivityProfileViewModel.updateContent(block: ProfileNavigation.() -> Unit) {
    val directions = ProfileNavigation().apply(block).directions ?: return
    setEffect(directions)
}

/** The profile's share link is ready: it goes to the system share sheet, with the share message. */
fun UserActivityProfileViewModel.onShareLinkGenerated(link: Uri) {
    // Tracked first, as the first commit's ShareProfileAction (this step's SuspendLambda(viewModel)) does.
    val state = currentState() as app.state.UserTimelineProfileUIState
    analyticsTracker.track(if (state.isMyProfile) analytics2.AnalyticsEvent("share_my_profile")
        else analytics2.AnalyticsEvent("share_profile", linkedMapOf("profile_handle" to (state.profile?.userHandle ?: ""), "name" to (state.profile?.name ?: ""))))
    // the first commit's Default share text (SocialShareLaunch): the share message with the name, a new line, then the link
    val text = AppContext.get().getString(com.telberia.podcast.R.string.share_message_type6, state.profile?.name) + "\n" + link
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    AppContext.get().startActivity(chooser)
}

/** Where the profile sends features that need a subscription (the paywall events of the media screens). */
val UserActivityProfileViewModel.availabilityHandler get() = delegate.paywallEvents
