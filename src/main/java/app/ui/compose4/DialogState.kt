package app.ui.compose4

/**
 * What a screen's dialog or sheet slot holds: hidden or failed ([VisibilityState]), idle or holding the
 * value to show ([LoadState]).
 */
abstract class DialogState : UIState<Nothing>
