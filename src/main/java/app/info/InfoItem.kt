package app.info

/** One row of an info sheet: a [label] and its [value]. */
data class InfoItem(
    val label: String,
    val value: String,
)
