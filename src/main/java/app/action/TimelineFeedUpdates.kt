package app.action

import app.timeline2.TimelineFeedUIState
import app.timeline2.TimelineFeedViewModel

/** The message resource shown for [error] (the view model's common failure message). */
fun TimelineFeedViewModel.errorMessageRes(error: Throwable): Int = commonFailureMessage(error)

/** Applies [update] to the timeline state; [switchOffLoadingStates] is the update's silent flag. */
fun TimelineFeedViewModel.updateState(switchOffLoadingStates: Boolean, update: (TimelineFeedUIState) -> Any?) =
    updateState(switchOffLoadingStates) { update(this) }
