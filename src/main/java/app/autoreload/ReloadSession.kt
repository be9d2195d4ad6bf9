/*
 * Turns the player's status stream into a feature flow. Each status is switched through
 * ReloadStateLambda, and each value that yields goes to onConnectivityError before it reaches the
 * flow.
 */
package app.autoreload

import Md.y_2
import app.coroutine.dispatch.CoroutineDispatchers
import app.feature.FeatureFlow
import app.media.MediaAdapter
import app.network.NetworkMonitor
import app.player2.PlayerStore
import app.startup.Initializable
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flatMapLatest
import app.player3.PlayerState

class ReloadSession(
    @JvmField val playerHolder: MediaAdapter,
    @JvmField val deviceCapabilities: NetworkMonitor,
    @JvmField val scope: y_2,
    @JvmField val defaultDispatcher: CoroutineDispatchers,
) : d_2(), Initializable {
    override fun id(): String = "AutoResumePlayerAfterConnectivityIssue"

    /**
     * Set only by onConnectivityError. It is true while an Active player is in ERROR with no
     * validated network, and false for any other state.
     */
    @JvmField var resumeRequested = false

    override fun invoke(): Flow<Any> {
        val  player: PlayerStore = playerHolder.target as PlayerStore

        val stats =  player.getStatFlow()
        // flatMapLatest drops the previous inner flow whenever a newer status arrives.
        val onEach = stats.flatMapLatest(ReloadStateLambda(this@ReloadSession, null) as suspend (PlayerState) -> Flow<PlayerState>)
        val handled = onEach.onEach { onConnectivityError(it) }

        return FeatureFlow(handled, 3)
    }

}
