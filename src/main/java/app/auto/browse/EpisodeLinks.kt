package app.auto.browse

import app.home.model2.Episode

/** The small artwork shown in the car's lists: the cover, else the episode image. */
internal val Episode.iconUrl: String get() = coverLink ?: image

/** The large artwork of the car's now-playing screen. */
internal val Episode.imageUrl: String get() = image

/** The episode's audio file. */
internal val Episode.file: String get() = audioLink
