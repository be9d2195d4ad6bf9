package h7

// Screen state of an action whose content is shown
object ContentState : app.ui.compose3.ComposeUiHelpers()
