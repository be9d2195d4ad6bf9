package app.player3

/**
 * Which link of an episode AudioLinkRepository resolved for playback: the primary audio
 * (UserData; enabled when it is a downloaded file played offline, which triggers a sync later)
 * or the alternate (music-removed) track.
 */
sealed class TrackType

data class UserData(val enabled: Boolean) : TrackType()

class AlternateTrack : TrackType() {
    override fun equals(other: Any?): Boolean = other is AlternateTrack
    override fun hashCode(): Int = AlternateTrack::class.hashCode()
    override fun toString(): String = "AlternateTrack"
}
