package playback

/** Errors raised when a media item cannot be played. */
sealed class PlaybackErrors(message: String) : Exception(message) {
    /** The user is not allowed to play the media (premium content without a subscription). */
    object UnAuthorized : PlaybackErrors("Not authorized to play this media")
}
