package app.player3

import app.home.model2.Episode

/** The track ping's parameter for the episode: its id (the key of its playing log). */
fun Episode.toParams(): String = id
