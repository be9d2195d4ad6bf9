package app.ui.runtime

typealias UiComposer = androidx.compose.runtime.Composer
