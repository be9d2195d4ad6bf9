package app.home.model

import app.ui.compose3.ComposeUiHelpers
import h7.ContentState

/* The screen states HomeUiStateMapper picks, under the names it reads them by. */

/** The loading state of a screen. */
val ContentState.Loading: ComposeUiHelpers get() = h7.EmptyState2

/** The content state of a screen. */
val ContentState.Content: ComposeUiHelpers get() = ContentState
