package app.auth5

import app.home.model2.Episode

/** Whether the episode plays with its music removed (ContentJob's music_mode analytics value). */
fun Episode.isMusicFree(): Boolean = withoutMusic
