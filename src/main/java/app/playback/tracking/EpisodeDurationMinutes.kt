package app.playback.tracking

import app.home.model2.Episode

/** The episode's length in whole minutes (its duration is in seconds). */
internal fun Episode.durationMinutes(): Int = duration / 60
