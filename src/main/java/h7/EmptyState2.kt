package h7

// Screen state of an action that is loading
object EmptyState2 : app.ui.compose3.ComposeUiHelpers() {
    // Read by Java-style callers as the single instance
    val instance: EmptyState2 get() = this
}
