package app.player3

import app.home.model2.Episode

/** True when the episode is played in its without-music version (the "music_mode" analytics value). */
fun Episode.isMusic(): Boolean = withoutMusic
