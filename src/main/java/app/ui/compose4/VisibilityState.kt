package app.ui.compose4

/** A dialog's or sheet's visibility state ([HiddenState], [ErrorState]). */
abstract class VisibilityState : MoreOptionRequest()
