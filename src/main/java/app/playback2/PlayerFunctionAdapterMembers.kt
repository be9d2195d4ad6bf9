package app.playback2

import app.ui.compose4.ValueEffect

/**
 * Members PlayerFunctionAdapter binds that the view models and the sheet do not declare under these
 * names (pure additions).
 */

/** Music-removal dialog: the user chose to wait until the episode is processed; the notice closes. */
fun FullPlayerViewModel.onWaitForPriraRaClicked(id: String) {
    setState { it.copy(showPriraRaNotProcessed = false) }
}

/** Music-removal dialog: the user plays on without music removal; the notice closes and play/pause toggles. */
fun FullPlayerViewModel.togglePlayingWithDisabledPriraRa(id: String) {
    setState { it.copy(showPriraRaNotProcessed = false) }
    if (playerController.isPlaying()) playerController.pause2() else playerController.resume()
}

/** The activity-scoped player view model the sheet acts through. */
fun MiniPlayerDialogFragment.playerViewModel(): PlayerViewModel = miniPlayerViewModel

/**
 * Hands a one-shot effect (PlayerEffect, ValueEffect) to the screen: it is put in the state's
 * dialog slot, which the screen reads and clears.
 */
fun PlayerViewModel.sendEffect(effect: Any) {
    setState { it.copy(dialog = effect) }
}

/** Whether the user has access to locked content: a subscribed profile. */
val FullPlayerUIState.hasAccess: Boolean
    get() = myProfile?.isSubscribed == true
