package app.ui.compose4

/** Called with the tab that was clicked (scrolls its list back to the top). */
typealias TabClickScrollHandler = (TabInfo) -> Unit
