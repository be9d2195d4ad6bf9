package androidx.appcompat.app

import app.home.model2.Episode
import app.home.model2.PodcastEpisode

/** The episode itself as the list models hold it: a PodcastEpisode section item gives its media data. */
fun Episode.e0(): Episode = (this as? PodcastEpisode)?.mediaContentData ?: this
