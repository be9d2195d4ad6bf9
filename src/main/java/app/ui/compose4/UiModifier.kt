package app.ui.compose4

/** The Compose Modifier, under the name the lowered dispatchers import. */
typealias UiModifier = androidx.compose.ui.Modifier
