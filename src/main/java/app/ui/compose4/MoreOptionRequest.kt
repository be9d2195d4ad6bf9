package app.ui.compose4

/**
 * Whether a screen's more-options sheet or request dialog is asked for: [ErrorState] shows it, [HiddenState] hides
 * it (callers hold one of the two, e.g. `showKeyboard ? ErrorState.INSTANCE : HiddenState.INSTANCE`).
 */
abstract class MoreOptionRequest : SheetRequest()
