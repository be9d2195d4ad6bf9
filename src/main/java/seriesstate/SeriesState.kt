package seriesstate

/** The series details screen state: the loaded details, null while not loaded. */
interface SeriesState {
    val details: SeriesDetails?
}
