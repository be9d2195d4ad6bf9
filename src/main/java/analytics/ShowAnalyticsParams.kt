package analytics

import app.analytics2.toAnalyticsParams
import app.home.model2.Episode

/** The analytics params of the show page opened from the player: those of the shown episode (its show's name among them). */
fun analyticsParams(episode: Episode): Map<String, String> = episode.toAnalyticsParams()
