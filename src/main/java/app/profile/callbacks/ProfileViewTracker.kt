/*
 * Sends a one-time profile view analytics event for the user timeline profile screen. track reads
 * navigation arguments from the view model's saved state and checks whether the viewer owns the
 * profile. It then chooses between a view_my_profile event and a view_profile event carrying the
 * profile id, handle and, when known, an event source. A flag on the view model's event tracker
 * records that the view was sent, so later calls do nothing.
 */
package app.profile.callbacks

import android.net.Uri
import analytics2.AnalyticsEvent
import analytics2.EventSource
import app.analytics.AnalyticsTracker
import app.playback2.MiniPlayerDialogFragment
import app.state.UserTimelineInfoUIModel as UserTimelineInfoUiModel
import app.state.UserTimelineProfileUIState
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment

class ProfileViewTracker(
    private val uri: Uri?,
    private val fragment: UserTimelineProfileFragment,
    private val userProfile: UserTimelineInfoUiModel,
) {

    suspend fun track() {
        val isFromDeepLink = uri != null
        val referral = if (isFromDeepLink) "referral" else null
        
        val viewModel = fragment.profileViewModel
        val currentProfile = userProfile
        
        // Access safe args
        val navArgs = viewModel.savedStateHandle
        // A missing or null userId aborts tracking with IllegalArgumentException before any event
        // is sent.
        if (!navArgs.contains("userId")) throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
        val userId: String? = navArgs.get<String>("userId")
        if (userId == null) throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        
        // When no source argument exists, the string "null" is used; it matches none of the source
        // cases below, so only the referral rule can add an event source.
        val source: String? = if (navArgs.contains("source")) navArgs.get<String>("source") else "null"
        
        val isMyProfile = (viewModel.currentState() as UserTimelineProfileUIState).isMyProfile
        
        val eventTracker = viewModel.eventTracker
        if (!eventTracker.isViewTracked) {
            val analyticsTracker = eventTracker.analyticsHolder.tracker as AnalyticsTracker
            if (isMyProfile) {
                analyticsTracker.track(AnalyticsEvent("view_my_profile", eventSourcePosition = EventSource.PREVIOUS))
            } else {
                val handle = currentProfile.userHandle ?: ""
                val params = mapOf(
                    "profile_id" to currentProfile.id,
                    "handle" to handle
                )
                // Cases are checked in order, so a deep-link open whose source is creator_badge is
                // tagged creator_badge rather than referral.
                val finalParams = when {
                    source == MiniPlayerDialogFragment::class.java.simpleName || 
                    source == "PlaylistDetailsFragment" || 
                    source == "EpisodeDetailsFragmentFragment" -> {
                        params + mapOf("event_source" to "comments_page")
                    }
                    source == "creator_badge" -> {
                        params + mapOf("event_source" to "creator_badge")
                    }
                   referral == "referral" -> {
                        params + mapOf("event_source" to "referral")
                    }
                    else -> params
                }
                analyticsTracker.track(AnalyticsEvent("view_profile", finalParams, EventSource.PREVIOUS))
            }
            eventTracker.isViewTracked = true
        }
    }
}
