package navigation

/**
 * A screen shown as a dialog over the activity (the full player sheet): it dismisses itself before
 * it asks for a navigation.
 */
interface DialogScreen
