/*
 * Flushes the last playing chunk stored in the repository. The chunk is paired with its clip's
 * recorded playing time, converted to chunk info stamped with the current time, and sent as a clip
 * played event. With no stored chunk, nothing happens.
 */
package app.playback.tracking

import app.feature.toChunkInfo
import app.services.AppServices

class LastPlayingTimeSync(
    val owner:   AutoTrackExactContentConsumption

) {

    suspend operator fun invoke() {
        run {
            val chunk = owner.repository.getLastPlayingItem()
            if (chunk != null) {
                // Last recorded playing time of the chunk's episode, 0 if none
                val lastPlayingTime =
                    owner.playerRepository.getPlayingTimes()[chunk.clipId] ?: 0
                AppServices.logger().v(
                    "TrackExactContentConsum",
                "lastPlayingTime: " + lastPlayingTime + " -> lastChunk: " + chunk + " "
                )

                // generate  exact clip events
                val chunkInfo =
                    chunk.toChunkInfo(
                        lastPlayingTime,
                        System.currentTimeMillis()
                    )

                owner.sendClipPlayedEvent(chunkInfo)

                // Cleared only after sending, so if the send throws, the chunk stays for the next
                // call.
                owner.clearLastPlayingChunk()
            }
        }
    }
}
