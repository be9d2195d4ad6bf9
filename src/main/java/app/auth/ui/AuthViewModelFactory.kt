package app.auth.ui

import app.analytics.AnalyticsEventHolder
import app.fetch.HandleSetupUseCase
import app.fetch.UserServiceHolder
import app.media.MediaAdapter
import app.playback.PlaybackSpeedUseCase

/**
 * The collaborators the fragment component hands the sign-in screens (app.main.ServiceComponent.buildController,
 * a new set per call): whether the signed-in profile still needs a user handle, the user's profile service, the
 * local store's use case, the sign-in navigation adapter and the analytics events.
 */
class AuthViewModelFactory(
    val handleSetupUseCase: HandleSetupUseCase,
    val userServiceHolder: UserServiceHolder,
    val playbackSpeedUseCase: PlaybackSpeedUseCase,
    val mediaAdapter: MediaAdapter,
    val analyticsEventHolder: AnalyticsEventHolder,
)
