package app.ui.compose4

/** The error content model under the name some lowered screens import. */
typealias UiError = UIError
