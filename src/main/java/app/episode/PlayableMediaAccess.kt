package app.episode

import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.MediaContentData

/** Whether the user may use a premium item: the backend locks it otherwise. */
internal val Episode.hasAccess: Boolean get() = !locked

/** The media's artwork, as the share link carries it. */
internal val Episode.imageUrl: String get() = image

/** The audiobook's own media data (its id and lock state). */
internal val AudioBook.details: MediaContentData get() = mediaContentData
