package seriesstate

/** The loaded details of a series as its rows read them: the items (cast members, episodes). */
interface SeriesDetails {
    val items: List<*>
}
