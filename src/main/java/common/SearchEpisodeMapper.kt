package common

import app.continuation.toSearchEpisode
import home.data.model.EpisodeLiteResponse

/** An episode search result as the search lists hold it (SearchResultMappers.episode's mapping), for LoadPageContinuation. */
fun toEpisodeModel(response: EpisodeLiteResponse) = response.toSearchEpisode()
