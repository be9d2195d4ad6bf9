/*
 * Holds the arguments of one PodcastScreen call and replays them when Compose invokes it again
 * with a composer. It accepts only kind 1.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import app.library.ui.PodcastScreen
import app.library.ui.UiState
import app.timeline2.FragmentCallbackAdapter

/** Recomposes the library pager (PodcastScreen, kind 1) with the arguments it was first called with. */
class RestartAction(
    private val onBack: FragmentCallbackAdapter,
    private val onSearch: UiState,
    private val modifier: H0.o,
    private val onFilter: UiState,
    private val onItemClick: UiState,
    private val onRefresh: UiState,
    private val onPlay: UiState,
    private val onSelect: wa.t_2,
    private val onChange: wa.t_2,
    private val onRetry: FragmentCallbackAdapter,
    private val changeSubtitle: Function1<Any?, Any?>,
    private val onHistory: z9.a_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Any other kind throws IllegalStateException with a message such as "RestartAction kind
        // 2".
        check(kind == 1) { "RestartAction kind $kind" }
        // Passes the stored arguments unchanged. changed or 1 sets the lowest bit, so 6 becomes 7
        // and 7 stays 7.
        PodcastScreen(
            onBack, onSearch, modifier, onFilter, onItemClick, onRefresh, onPlay, onSelect, onChange, onRetry,
            changeSubtitle, onHistory, composer, V.d_2.V(changed or 1),
        )
    }
}
