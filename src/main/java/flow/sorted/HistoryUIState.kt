package flow.sorted

import app.events.UiEvent
import app.home.model2.Episode
import java.util.SortedMap

/**
 * State of the history screen (HistoryFragment): listened items grouped by day (history) and the
 * unfinished ones (continueListening), each with the state of its request (EmptyState2 while
 * loading, ContentSettings once loaded), the playing episode, and one-shot events.
 */
data class HistoryUIState(
    val history: SortedMap<String, List<Episode>>? = null,
    val getHistoryAction: Any? = null,
    val continueListening: SortedMap<String, List<Episode>>? = null,
    val getContinueListeningAction: Any? = null,
    val activeEpisodeId: String? = null,
    val isEpisodePlaying: Boolean = false,
    val delegateAction: UiEvent<*>? = null,
    val actionMessage: UiEvent<*>? = null,
    val scrollAt: Any? = null,
    val loadEvent: Any? = null,
    val item: Any? = null,
) {
    companion object {
        /**
         * copy for Java callers (FilterCallback): a set bit in [mask] keeps the current value of
         * that field (bit 0 = history ... bit 7 = actionMessage), a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: HistoryUIState,
            history: SortedMap<*, *>?,
            getHistoryAction: Any?,
            continueListening: SortedMap<*, *>?,
            getContinueListeningAction: Any?,
            activeEpisodeId: String?,
            isEpisodePlaying: Boolean,
            delegateAction: UiEvent<*>?,
            actionMessage: UiEvent<*>?,
            mask: Int,
        ): HistoryUIState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            @Suppress("UNCHECKED_CAST")
            return HistoryUIState(
                if (keep(0)) state.history else history as SortedMap<String, List<Episode>>?,
                if (keep(1)) state.getHistoryAction else getHistoryAction,
                if (keep(2)) state.continueListening else continueListening as SortedMap<String, List<Episode>>?,
                if (keep(3)) state.getContinueListeningAction else getContinueListeningAction,
                if (keep(4)) state.activeEpisodeId else activeEpisodeId,
                if (keep(5)) state.isEpisodePlaying else isEpisodePlaying,
                if (keep(6)) state.delegateAction else delegateAction,
                if (keep(7)) state.actionMessage else actionMessage,
            )
        }
    }
}
