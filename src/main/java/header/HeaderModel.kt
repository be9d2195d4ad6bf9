package header

/** The header of a details bottom sheet: the item's title, subtitle and artwork URL. */
data class HeaderModel(val title: String, val subtitle: String?, val artwork: String?)
