package app.follow

import app.home.model2.Playlist

/**
 * Playlist's lowered copy as the followed-playlists fetch calls it: [args] end with the mask, whose bit 9 clear
 * means isSubscribed is given (the one Boolean `true` among the values); every other field keeps [playlist]'s value.
 */
internal fun playlistCopyWith(playlist: Playlist, vararg args: Any?): Playlist {
    val mask = args.last() as Int
    if (mask and (1 shl 9) != 0) return playlist
    val isSubscribed = args.dropLast(1).firstOrNull { it == true } as Boolean? ?: playlist.isSubscribed
    return playlist.copy(isSubscribed = isSubscribed)
}
