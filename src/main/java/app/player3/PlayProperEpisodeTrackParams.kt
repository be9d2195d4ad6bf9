/*
 * Carries the episode, the resume position in milliseconds and the fallback flag, which are handed
 * to the playback repository to resolve a track. equals and hashCode cover all three fields, so
 * two requests that differ only in lastTimeInMs are distinct.
 */
package app.player3

import app.home.model2.Episode

class PlayProperEpisodeTrackParams(val playableMedia: Episode, val lastTimeInMs: Long, val fallbackToDefaultTrack: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is PlayProperEpisodeTrackParams) {
            if (this.playableMedia == other.playableMedia && lastTimeInMs == other.lastTimeInMs &&
                fallbackToDefaultTrack == other.fallbackToDefaultTrack
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = playableMedia.hashCode()
        // Long.hashCode folds the high 32 bits into the low 32 bits, so a small non-negative value
        // such as 85000 hashes to 85000.
        result = result * 31 + lastTimeInMs.hashCode()
        result = result * 31 + fallbackToDefaultTrack.hashCode()
        // The same constant is added for every instance, so it does not change which objects hash
        // equally.
        result = result * 31 + true.hashCode()
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("PlayProperEpisodeTrackParams(playableMedia=")
        stringBuilder.append(playableMedia)
        stringBuilder.append(", lastTimeInMS=")
        stringBuilder.append(lastTimeInMs)
        stringBuilder.append(", fallbackToDefaultTrack=")
        stringBuilder.append(fallbackToDefaultTrack)
        stringBuilder.append(", syncNeeded=")
        // As in PlayEpisodeParams, syncNeeded is a fixed literal rather than a field.
        stringBuilder.append(true)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
