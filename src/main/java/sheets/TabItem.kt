package sheets

/** One tab of a tab row (androidx.appcompat.app.v shows its title). */
data class TabItem(val title: String)
