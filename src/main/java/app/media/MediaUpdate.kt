package app.media

/** A change to the media item [mediaId] made on one screen that the lists of other screens pick up. */
data class MediaUpdate(val mediaId: String)
