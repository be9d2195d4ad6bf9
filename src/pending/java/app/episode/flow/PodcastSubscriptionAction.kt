/*
 * Builds two lambdas bound to one `PodcastDetailsViewModel`. The details loader needs a podcast
 * already in state, else it throws. For non-local podcasts it also starts collecting changes, then
 * updates state and loads the podcast. The subscription action sends the request and collects its
 * result.
 */
package app.episode.flow

import androidx.lifecycle.viewModelScope
import app.bridge.FlowErrorHandler
import app.common.flow.TransformFlow
import app.podcast.params.SubscriptionParams
import app.search.PodcastFunction
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Loads the current podcast's details; podcasts that aren't local also collect change updates.
internal fun PodcastDetailsAction(viewModel: PodcastDetailsViewModel): () -> Unit = {
    val podcast = viewModel.currentState().podcast
        ?: throw IllegalStateException("illegal state podcast can't be null")
    if (!podcast.isLocal) {
        // Each change passes through `TransformFlow` before `ChangesCollector` receives it.
        val changes = TransformFlow(viewModel.observeChanges(), 12).onEach(ChangesCollector(viewModel, null))
        // Errors go to `DetailsErrorHandler`, and the flow runs on the view model's dispatcher and
        // stops with `viewModelScope`.
        Pd.H0_2.w(ChangesStartHandler(viewModel, null), changes)
            .catch(DetailsErrorHandler(viewModel, null, 8))
            .flowOn(viewModel.dispatcher)
            .launchIn(viewModel.viewModelScope)
    }
    viewModel.updateState(false, PodcastFunction(podcast, 6))
    val current = viewModel.currentState().podcast!!
    val source = if (current.isLocal) {
        // The podcast is read again after `updateState`, so this branch uses the updated
        // `isLocal`, and `!!` throws if no podcast remains.
        viewModel.localPodcastRepository.observePodcast(current.id)
    } else {
        // Non-local podcasts come from `podcastRepository`.
        viewModel.podcastRepository.getPodcast(current.id)
    }
    source.onEach(PodcastCollector(viewModel, null))
        .catch(DetailsErrorHandler(viewModel, null, 9))
        .launchIn(viewModel.viewModelScope)
}

// Sends the subscription request for the current podcast with the negated flag.
internal fun PodcastSubscriptionAction(viewModel: PodcastDetailsViewModel): () -> Unit = {
    val params = SubscriptionParams(viewModel.currentState().id, !viewModel.currentState().isExpanded)
    viewModel.updateSubscriptions.execute(listOf(params))
        .onEach(SubscriptionCollector(viewModel, null))
        .catch(FlowErrorHandler(3, 4, null))
        .launchIn(viewModel.viewModelScope)
}
