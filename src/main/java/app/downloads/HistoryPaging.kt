package app.downloads

import app.actions.ContentActions
import app.history.HistoryRepository
import app.home.model2.Episode
import h7.ContentSettings
import java.util.TreeMap
import kotlinx.coroutines.flow.FlowCollector

/** The history repository an AllHistoryViewModel's ContentActions wraps (its source). */
internal val ContentActions.repository: HistoryRepository
    get() = source as HistoryRepository

/**
 * The onEach step of AllHistoryViewModel's paging flow: every page brings the whole list loaded so
 * far, which replaces the history (keyed by position, so the list order is kept).
 */
class HistoryTransform(
    private val viewModel: AllHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(items: Any?) {
        val history = TreeMap<Int, Episode>()
        (items as? List<*>).orEmpty().filterIsInstance<Episode>().forEachIndexed { index, episode -> history[index] = episode }
        viewModel.updateStateQuietly(false) { state: AllHistoryUIState -> state.copy(history = history) }
    }
}

/**
 * The onCompletion step of AllHistoryViewModel's paging flow: a page that loaded marks the history
 * as shown and records whether the repository has another page. A failure is left to the catch step.
 */
class HistoryFilter(
    private val viewModel: AllHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause != null) return
        val hasNextPage = viewModel.services.repository.uiState.hasNextPage
        viewModel.updateStateQuietly(false) { state: AllHistoryUIState ->
            state.copy(getHistoryAction = ContentSettings, hasMoreEpisodes = hasNextPage)
        }
    }
}
