package music

/**
 * The PriraRa (music removal) prompt slot of the search, discover and author screens: what the
 * prompt shows (its media id, title and message), read by androidx.core.widget.j.g; null while no
 * prompt is shown.
 */
typealias MusicRemovalState = Any
