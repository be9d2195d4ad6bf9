package app.analytics.params

import app.home.model2.Episode
import app.analytics2.toAnalyticsParams as episodeParams

/** The analytics properties of [this] episode (id, name, type, ...), as app.analytics2 builds them. */
fun Episode.toAnalyticsParams() = episodeParams()

/** The analytics properties of the commented [media] item (post_comment's parameters). */
fun mediaAnalyticsParams(media: Episode) = media.toAnalyticsParams()
