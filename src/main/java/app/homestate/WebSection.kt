package app.homestate

/** A home section shown as a web page: its [url]. */
data class WebSection(val url: String)
