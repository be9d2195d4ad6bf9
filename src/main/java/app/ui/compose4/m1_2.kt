package app.ui.compose4

/** The hidden state of a request dialog (R8 name); callers use its INSTANCE. */
typealias m1_2 = HiddenState
