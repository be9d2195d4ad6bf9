package app.home.screen

import analytics2.AnalyticsEventType
import app.analytics.AnalyticsTracker
import app.auth.AuthNavigator
import app.feature.ParameterizedLocalBroadcaster
import app.guest.GuestUserViewModel
import com.telberia.podcast.modules.app.PodcastApplication
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload

/** The home view model's analytics route under the names the fragment's lowered callbacks use: analytics.appAnalytics.tracker. */
val HomeViewModel.analytics: PlayerController get() = playerController
val PlayerController.appAnalytics: PlayerController.Tracker get() = tracker
val PlayerController.Tracker.tracker: AnalyticsTracker get() = analytics

/** The guest's action handler: a sign-in request is the app-wide registration broadcast (AuthNavigator). */
val GuestUserViewModel.actionHandler: AuthNavigator
    get() = AuthNavigator(
        ParameterizedLocalBroadcaster(requireNotNull(PodcastApplication.instance) { "application not created" })
    )

/** Asks the activity to show sign-in for [action] (the home names no event source). */
fun AuthNavigator.handle(action: AnalyticsEventType) = broadcast(RegistrationBroadcastPayload(action, null))
