package flow.sorted

import app.home.model2.Episode
import java.util.SortedMap

/**
 * State of the history screen (HistoryFragment): listened items grouped by day (history) and the
 * unfinished ones (continueListening), the playing episode, loading and the error message id.
 */
data class HistoryUIState(
    val history: SortedMap<String, List<Episode>>? = null,
    val historyAction: Any? = null,
    val continueListening: SortedMap<String, List<Episode>>? = null,
    val continueAction: Any? = null,
    val activeEpisodeId: String? = null,
    val isEpisodePlaying: Boolean = false,
    val isLoading: Boolean = false,
    val error: Int? = null,
)
