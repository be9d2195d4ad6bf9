package com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation

import app.events.UiEvent
import app.sync2.ImportSubscriptionsViewModel

/** The next onboarding step after the import: the recommended shows (recommendedShowsFragment). */
object RecommendedShowsStep

/**
 * The import step is over (continued or skipped): the state carries the one-shot request to go on
 * to the recommended shows, for the screen to navigate.
 */
fun ImportSubscriptionsViewModel.navigateToRecordedShows() {
    setState(false) { copy(event = UiEvent(null, RecommendedShowsStep)) }
}
