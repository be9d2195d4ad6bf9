package app.guest

import androidx.compose.ui.Modifier

/*
 * The guest state's calls from the podcast details screen.
 */

/** A play click consumes the guest flow's pending event (the state starts over without one). */
fun GuestUserViewModel.onPlayClicked() {
    updateStateInternal(false) { LibraryState(null) }
}

/** The modifier the details screen is laid out with: the guest state adds nothing to it. */
val GuestUserViewModel.screenExtras: Modifier get() = Modifier
