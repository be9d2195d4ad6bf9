/*
 * Splits each update into live and stopped handling. While playing, the position is recorded as a
 * chunk for the current media item. Otherwise, the playback is tracked together with the latest
 * position discontinuity. Updates whose state is not Active, or that have no current item, are
 * skipped but still forward Unit.
 */
package app.playback.tracking

import app.services.AppServices
import app.player3.Active
import app.player3.PlayerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Logs each (player state, playing, max played position) update of the current item and either
 * records a chunk while playing or tracks the stopped playback, then passes Unit downstream.
 */
class ExactConsumptionTracker(
    val downstream: FlowCollector<Any?>,
    val owner:   AutoTrackExactContentConsumption
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        owner0(value)

    }

    private suspend fun owner0(value: Any?){

        // A non-Triple value throws here; the element types are only checked when the parts are
        // used.
        val (currentMiniItem,playing,maxPlayedPosition) =  value as Triple<PlayerState,Boolean, Long>

                val state = (currentMiniItem as? Active)

                // Read before the state check, so it suspends for the first discontinuity even
                // when the update is then skipped; it may be null.
                val dis = owner.playerSource.target.positionDiscontinuityUpdates.first()


                if (state != null){ state.currentItem?.let { mediaItem ->
                    AppServices.logger().v("TrackExactContentConsum",
                    "state= ${state.playbackState} ep= ${mediaItem.name} time=${maxPlayedPosition} playing=${playing} currentTime = ${System.currentTimeMillis()}  lastDis=${dis?.timestamp}"
                    )

                    if (playing){
                        owner.createChunkInfo(maxPlayedPosition, mediaItem )
                    }

                    else {
                        owner.trackPlayback(maxPlayedPosition,  mediaItem,dis )
                    }
                }
                }

        downstream.emit(Unit)

    }
}
