package app.playback

import app.home.model2.Episode

/** Whether the episode can be played now (the car lists only those). */
fun Episode.isAvailable(): Boolean = available
