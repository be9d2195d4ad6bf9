package app.ui.compose4

/**
 * A request for a screen's sheet or request dialog (the state a screen's sheet holder keeps):
 * [MoreOptionRequest] and its shown/hidden states ([ErrorState], [HiddenState]) are sheet requests.
 */
abstract class SheetRequest : DialogState()
