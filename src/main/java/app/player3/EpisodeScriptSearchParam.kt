/*
 * Pairs a search query with the script chunks it is run against.
 */
package app.player3

import app.search3.SearchQuery

data class EpisodeScriptSearchParam(
    val searchQuery: SearchQuery,
    val episodeScript: List<FitChunkInfo>)
