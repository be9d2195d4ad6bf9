package app.episode.flow

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.events.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * What the show page's callbacks (PodcastDetailsCallback) run on its view model.
 */

/** Opens an episode of the show (from the list or from the in-show search). */
typealias ViewModelLabel = ActionPodcastDetailsToEpisodeDetails

typealias OpenEpisodeLabel = ActionPodcastDetailsToEpisodeDetails

/** Runs [block] in the view model's scope. */
fun launchTask(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.viewModelScope.launch(block = block)

/**
 * An episode action run once the user is known to be signed in ([kind] 14: an episode of the show
 * and what to do with it). A played flag marks the episode played or not; any other action is
 * handed to the screen (the page's delegate action).
 */
class DeferredAction(private val kind: Int, private val pair: Pair<*, *>, private val viewModel: PodcastViewModel) : () -> Unit {
    override fun invoke() {
        val episodeId = pair.first as String
        when (val action = pair.second) {
            is Boolean -> viewModel.markEpisode(episodeId, action)
            else -> viewModel.updateStateInternal(false) { it.copy(delegateAction = UiEvent(null, pair)) }
        }
    }
}

/** Reports that an episode found by the in-show search was opened (show, query and episode). */
class PodcastSearchSuspend(
    private val viewModel: PodcastViewModel,
    private val episodeId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.currentState()
        val event = AnalyticsEvent(
            "search_episode_click",
            mapOf("show_name" to (state.podcast?.name ?: ""), "search_query" to state.query, "episode_id" to episodeId),
        )
        (viewModel.analytics.component.tracker as AnalyticsTracker).track(event)
    }
}
