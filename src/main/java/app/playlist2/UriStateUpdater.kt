/*
 * Function object that applies a Uri to one of several screen states, chosen by kind, and returns
 * the updated copy. Most kinds put UiEvent(null, uri) into the state's action message, and kind 2
 * puts it into playAction instead. Kinds 3 and 4 add the uri to or remove it from the support
 * screen's selected images. The caller must pass a state of the type that matches kind.
 */
package app.playlist2

import android.net.Uri
import app.prinolin.PodcastDetailsUiState
import app.bookauthor.BookAuthorUiState
import app.episode.flow.PodcastDetailsUIState
import app.events.UiEvent
import app.state.UserTimelineProfileUIState
import app.support2.SupportUiState

public final class UriStateUpdater(
    private val uri: Uri,
    private val kind: Int,
) : Function1<Any, Any> {
    /**
     * A state whose type does not match kind makes the cast throw ClassCastException.
     */
    override fun invoke(state: Any): Any {
        when (kind) {
            0 -> {
                val playlistState = state as PlaylistUIState
                return playlistState.copy(actionMessage = UiEvent(null, uri))
            }
            1 -> {
                val profileState = state as UserTimelineProfileUIState
                return profileState.copy(actionMessage = UiEvent(null, uri))
            }
            2 -> {
                val detailsState = state as PodcastDetailsUIState
                return detailsState.copy(playAction = UiEvent(null, uri))
            }
            3 -> {
                val supportState = state as SupportUiState
                // Kinds 3 and 4 are inverses: one adds the uri to selectedImages and the other
                // removes it.
                return supportState.copy(selectedImages = supportState.selectedImages + uri)
            }
            4 -> {
                val supportState = state as SupportUiState
                return supportState.copy(selectedImages = supportState.selectedImages - uri)
            }
            5 -> {
                val seriesState = state as PodcastDetailsUiState
                return seriesState.copy(actionMessage = UiEvent(null, uri))
            }
            else -> {
                // Any kind outside 0–5 treats the state as BookAuthorUiState.
                val authorState = state as BookAuthorUiState
                return authorState.copy(actionMessage = UiEvent(null, uri))
            }
        }
    }
}
