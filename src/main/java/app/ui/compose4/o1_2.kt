package app.ui.compose4

/** A request dialog's state (R8 name): [n1_2] (ErrorState) shows it, [m1_2] (HiddenState) hides it. */
typealias o1_2 = DialogRequest
