/*
 * Carries the episode to play and whether to fall back to the default track. Equality compares
 * exactly these two properties.
 */
package app.player3

import app.home.model2.Episode

class PlayEpisodeParams(val playableMedia: Episode, val fallbackToDefaultTrack: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is PlayEpisodeParams) {
            // The episode is compared with ==, so this result follows Episode's own equals.
            if (this.playableMedia == other.playableMedia && fallbackToDefaultTrack == other.fallbackToDefaultTrack) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = playableMedia.hashCode()
        result = result * 31 + fallbackToDefaultTrack.hashCode()
        // Every instance mixes in the same constant, so equal objects still produce equal hashes.
        result = result * 31 + true.hashCode()
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("PlayEpisodeParams(playableMedia=")
        stringBuilder.append(playableMedia)
        stringBuilder.append(", fallbackToDefaultTrack=")
        stringBuilder.append(fallbackToDefaultTrack)
        stringBuilder.append(", syncNeeded=")
        // syncNeeded is printed as the literal true, and no property holds that value.
        stringBuilder.append(true)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
