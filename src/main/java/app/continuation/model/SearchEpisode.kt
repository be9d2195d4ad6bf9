package app.continuation.model

/** One episode row of the aggregated search results; [episode] carries what the search event reports. */
data class SearchEpisode(val episode: Entry) {
    data class Entry(val id: String, val title: String, val image: String?)
}
