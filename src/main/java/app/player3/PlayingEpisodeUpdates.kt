package app.player3

import app.player2.PlayerStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The map step of PlayerStateFlowProvider (the flow operator of kind 16 with the provider as its transform):
 * each Active state of the player store becomes a PlayingEpisodeUpdate of its current item and status, with
 * isPlaying read from the provider's store (play-when-ready as its listener keeps it: this runs on the IO dispatcher,
 * where reading ExoPlayer throws "Player is accessed on the wrong thread").
 */
object PlayingEpisodeUpdates {
    @JvmStatic
    fun h0_2(@Suppress("UNUSED_PARAMETER") kind: Int, flow: Flow<*>, provider: PlayerStateFlowProvider): Flow<PlayingEpisodeUpdate> =
        flow.map {
            val active = it as Active
            PlayingEpisodeUpdate(active.currentItem, (provider.mediaAdapter.target as PlayerStore).playWhenReady, active.playbackState)
        }
}
