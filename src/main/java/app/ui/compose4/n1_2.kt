package app.ui.compose4

/** The shown state of a request dialog (R8 name); callers use its INSTANCE. */
typealias n1_2 = ErrorState
