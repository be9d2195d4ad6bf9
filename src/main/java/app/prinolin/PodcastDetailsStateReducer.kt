/*
 * Turns a podcast details state into an updated copy that swaps its search action; the companion
 * holds one shared instance for each kind.
 */
package app.prinolin

import h7.ContentSettings
import h7.EmptyState2

class PodcastDetailsStateReducer(val kind: Int) : (PodcastDetailsUiState) -> PodcastDetailsUiState {

    override fun invoke(oldState: PodcastDetailsUiState): PodcastDetailsUiState {
        // Kind 0 only replaces the search action, while any other kind, not just 1, also sets
        // isLoading to false.
        when (kind) {
            0 ->
                 {
                    return oldState.copy(searchAction = EmptyState2)
                }
            else ->
                {
                    return oldState.copy(searchAction = ContentSettings, isLoading = false)
                }
        }
    }

    companion object {
        @JvmField val clearState: PodcastDetailsStateReducer =
            PodcastDetailsStateReducer(0)

        @JvmField val resetMessage: PodcastDetailsStateReducer =
            PodcastDetailsStateReducer(1)
    }
}
