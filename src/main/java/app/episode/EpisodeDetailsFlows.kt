package app.episode

import app.home.model2.PodcastEpisode
import app.player3.Active
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The flow steps of the episode details view model, in the call form its lowered code uses
 * (the view model imports each by name): onEach, catch, the player-state / subscription mappings
 * and the playback filters of [FilteredCollector].
 */
object EpisodeDetailsFlows {

    /** onEach: [action] (a suspend (T) -> Unit step object, or a plain function) runs for each value. */
    @Suppress("UNCHECKED_CAST", "FunctionName", "UNUSED_PARAMETER")
    @JvmStatic
    fun TransformFlow(flow: Flow<*>, action: Any, kind: Int): Flow<Any?> {
        val upstream = flow as Flow<Any?>
        // Suspend steps are compiled as two-argument functions (value, continuation); a plain
        // function reference (e.g. this::onSuccess) takes the value alone.
        return if (action is Function2<*, *, *>) {
            upstream.onEach(action as suspend (Any?) -> Unit)
        } else {
            upstream.onEach { (action as (Any?) -> Any?)(it) }
        }
    }

    /** catch: [handler] is a suspend FlowCollector<T>.(Throwable) -> Unit step (an error handler). */
    @Suppress("UNCHECKED_CAST", "FunctionName")
    @JvmStatic
    fun FlowCollector(flow: Flow<*>, handler: Any): Flow<Any?> =
        (flow as Flow<Any?>).catch(handler as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit)

    /**
     * Kind 21: the player's states, only while something is loaded ([Active]). Kind 22: the
     * subscription flag, as whether the screen's episode may be played as a whole.
     */
    @Suppress("FunctionName")
    @JvmStatic
    fun MappedFlow2(flow: Flow<*>, kind: Int): Flow<Any?> = when (kind) {
        21 -> flow.filterIsInstance<Active>()
        else -> flow.map { value -> if (value is Boolean) value else value != null }
    }

    /**
     * The playback filters of the details screen: variant 19 turns each episode into its first
     * playback state, variant 20 passes the player state on when this screen's partially
     * available episode ended (see [FilteredCollector]).
     */
    @Suppress("FunctionName", "UNCHECKED_CAST")
    @JvmStatic
    fun SwitchingFlow(upstream: Flow<*>, viewModel: EpisodeDetailsViewModel, variant: Int): Flow<Any?> = flow {
        val filter = FilteredCollector(this, viewModel, if (variant == 19) 0 else 1)
        (upstream as Flow<Any?>).collect { filter.emit(it) }
    }

    /** One loaded episode on its way to the screen: the loading status ends, the episode passes on. */
    @JvmStatic
    fun loadEpisode(viewModel: EpisodeDetailsViewModel, episode: PodcastEpisode): PodcastEpisode {
        viewModel.updateStateQuietly { state -> (state as PlayableMediaDetailsUIState).copy(status = app.state.StatusIdle, isLoading = false) }
        return episode
    }
}
