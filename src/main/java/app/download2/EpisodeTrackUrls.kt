package app.download2

import app.home.model2.Episode

/** The remote URL of the episode's regular track (the one downloaded by default). */
internal fun Episode.remoteUrl(): String = audioLink

/** The remote URL of the episode's music-removed track, null when it has none. */
internal fun Episode.musicRemovedUrl(): String? = audioLinkWithMusicRemoved
