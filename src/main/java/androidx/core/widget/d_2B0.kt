package androidx.core.widget

import app.home.model2.Episode

/** d_2.b0(episode): the media type of [episode] (its section type), as bookmarks and comments send it. */
fun d_2.b0(episode: Episode): Any = episode.type
