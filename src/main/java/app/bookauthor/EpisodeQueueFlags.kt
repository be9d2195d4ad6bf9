package app.bookauthor

import app.home.model2.Episode

/**
 * Queue flags of a media item as ListItemCallbacks' notification copy reads them (MinimalPodcastEpisode.isQueued /
 * isNextToPlay). Episode does not carry the queue state (the queue store does), so an item read from
 * the model is not queued; a kind that holds the flags declares them as members, which take precedence.
 */
internal val Episode.isQueued: Boolean get() = false

internal val Episode.isNextToPlay: Boolean get() = false
