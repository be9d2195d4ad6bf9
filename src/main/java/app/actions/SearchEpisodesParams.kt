package app.actions

/** An in-show episode search: the show's id and the typed query. */
data class SearchEpisodesParams(val podcastId: String, val query: String)
