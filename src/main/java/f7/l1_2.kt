package f7

/** The bottom-sheet value (R8 name of app.ui.compose4.l1_2 as ComposeScreensKt imports it). */
typealias l1_2 = app.ui.compose4.l1_2
