package app.info

/** The heading of an info sheet: its [title] and an optional [subtitle]. */
data class InfoHeader(
    val title: String,
    val subtitle: String?,
)
