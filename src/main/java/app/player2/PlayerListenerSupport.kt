package app.player2

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.TrackGroup
import app.home.model2.Episode
import app.player3.PlaybackStatus
import android.os.Bundle

/** The group's formats, in track order. */
val TrackGroup.formats: List<Format>
    get() = List(length) { getFormat(it) }

/** The builder's extras (MediaMetadata.Builder.setExtras; R8 field name). */
var MediaMetadata.Builder.G: Bundle?
    get() = build().extras
    set(value) {
        setExtras(value)
    }

/** The builder's metadata (MediaItem.Builder.setMediaMetadata). */
var MediaItem.Builder.mediaMetadata: MediaMetadata
    get() = build().mediaMetadata
    set(value) {
        setMediaMetadata(value)
    }

/** [PlayerStore.toPlaybackStatus] read through a store. */
fun PlayerStore.toPlaybackStatus(state: Int): PlaybackStatus = PlayerStore.toPlaybackStatus(state)

/** The link the player loads for the episode (logged with player errors): the playable link, else the audio link. */
internal val Episode.url: String
    get() = playableLink.ifBlank { audioLink }
