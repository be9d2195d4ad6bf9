package app.lambda

import app.ui.compose4.IdleState as LoadIdle
import app.ui.compose4.LoadState

/** The more-options request state when no sheet is requested (the idle load state). */
val NoRequest: LoadState get() = LoadIdle.INSTANCE
