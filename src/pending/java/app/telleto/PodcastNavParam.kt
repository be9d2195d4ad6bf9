package app.telleto

import app.telleto.NavParam as b_2
import app.home.model2.Podcast

/**
 * Equality and hashCode compare both the id and the full Podcast.
 */
internal data class PodcastNavParam(
    val id: String,
    val podcast: Podcast,
) : b_2(0)
