package app.ui.compose4

/** The shown request of showPopupDialog: a [k1_2] carrying the value its content is drawn for. */
typealias VisiblePopupRequest = k1_2
