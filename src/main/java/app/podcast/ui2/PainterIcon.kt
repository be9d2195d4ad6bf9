package app.podcast.ui2

/** An icon given as a vector image (for example the filled play or pause arrow). */
data class PainterIcon(val image: Any)
