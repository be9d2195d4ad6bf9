/*
 * Bundles an id and a query string into one value-compared parameter.
 */
package podcast.params

data class SearchPodcastDetailsParam(val id: String, val query: String)
