package h7

// Action state: the request succeeded (mappers turn it into ContentState)
object ContentSettings : app.ui.compose3.ScreenComposables()
