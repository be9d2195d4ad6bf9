package app.ui.modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/** Makes the content scroll vertically with [scrollState] (app.action.ActionDispatcher kind 3). */
fun Modifier.applyScrollState(scrollState: ScrollState): Modifier = verticalScroll(scrollState)
