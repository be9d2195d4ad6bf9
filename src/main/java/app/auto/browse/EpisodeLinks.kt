package app.auto.browse

import app.home.model2.Episode

/** The link the car's loaders hand createMediaItem as iconUri, which becomes the item's playback URI: the audio. */
internal val Episode.iconUrl: String get() = audioLink

/** The large artwork of the car's now-playing screen. */
internal val Episode.imageUrl: String get() = image

/** The episode's audio file. */
internal val Episode.file: String get() = audioLink

/** Whether the episode plays in its without-music version. */
internal val Episode.isWithoutMusic: Boolean get() = withoutMusic

/** Whether the episode is in the user's favourites. */
internal val Episode.isFavourite: Boolean get() = favorite ?: false

/** The show (podcast) the episode belongs to. */
internal val Episode.showName: String? get() = channelName

/** Whether the user may play the episode (it is not locked behind a subscription). */
internal val Episode.isAccessible: Boolean get() = !locked
