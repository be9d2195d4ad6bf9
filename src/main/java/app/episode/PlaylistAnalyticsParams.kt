package app.episode

import app.home.model2.PodcastEpisode
import app.playlist2.PlaylistAnalytics

/** The clip's event properties (title, show, exclusivity), read through a screen's analytics. */
internal fun PlaylistAnalytics.clipParams(clip: PodcastEpisode): LinkedHashMap<String, String?> =
    PlaylistAnalytics.clipParams(clip)
