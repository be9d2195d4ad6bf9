package app.telleto

import app.telleto.NavParam as b_2
import app.home.model2.Episode

/**
 * Equality and hashCode compare both the id and the full Episode.
 */
data class EpisodeNavParam(val id: String, val playableMedia: Episode) : b_2(0)
