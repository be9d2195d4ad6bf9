package app.ui.compose4

/** A popup sheet's state (R8 name): a [k1_2] (VisiblePopupRequest) shows its value, anything else hides it. */
typealias l1_2 = PopupRequest
