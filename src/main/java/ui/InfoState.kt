package ui

/** A one-off information message shown by a screen, as a string resource id. */
data class InfoState(val messageRes: Int)
