package h7

// Action state: the request is still running (mappers turn it into EmptyState2)
object EmptyState : app.ui.compose3.ScreenComposables()
