package icons

import app.ui.compose3.ScreenComposables

/** The icon of this drawable resource (app.ui.compose2.newEmptyState). */
fun Int.newEmptyState(): ScreenComposables = app.ui.compose2.newEmptyState(this)
