package app.ui.compose4

/** One tab of a pager's tab row: the title it shows. */
data class TabInfo(val text: String)
