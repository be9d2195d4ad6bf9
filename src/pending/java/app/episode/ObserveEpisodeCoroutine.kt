/*
 * Builds a flow from FetchEpisodeBlock using the repository's data source and the episode id, runs
 * it on the repository's dispatcher, and chains it through blocks bound to the view model.
 */
package app.episode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class ObserveEpisodeCoroutine(private val viewModel: RelatedEpisodesViewModel, private val episodeId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.episodeRepository
        val dataSource = repository.dataSource
        val episodeFlow = flow(FetchEpisodeBlock(dataSource, episodeId, null)).flowOn(repository.dispatcher)
        val startedFlow = Pd.H0_2.w(EpisodeStartBlock(viewModel, null), episodeFlow)
        val mappedFlow = MappedFlow(startedFlow, 8)
        val updatedFlow = Pd.f0_2(mappedFlow, EpisodeUpdateBlock(viewModel, null), 1)
        // launchIn ties collection to viewModelScope, so invoke returns at once, the given scope
        // goes unused, and every call starts another collection.
        Pd.J_2(updatedFlow, ViewModelFlowBlock(viewModel, null, 9)).launchIn(viewModel.viewModelScope)
    }

}
