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

/** The app logger, for debug lines. */
fun debugLogger(): app.main.AppLogger = app.main.AppLogger.instance

/** The message the server sent with a failed call (empty when none). */
val app.collector.ApiException.serverMessage: String
    get() = (this as Throwable).message.orEmpty()

/** Seeks the store's player to [millis]. */
fun app.player2.PlayerStore.seekTo(millis: Long) = seekTo2(millis)
