/*
 * Opens a share sheet for one item and builds its link. open resets the whole state and collects
 * the link flow in viewModelScope, and dismiss only closes the sheet.
 */
package app.share

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.DynamicLinkShare
import app.deeplink.ShareMetadata
import app.social.sync.TimelineRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** The share sheet: what is shared, its link, and whether the sheet is open. */
data class ShareSheetUiState(
    val metadata: ShareMetadata? = null,
    val link: Uri? = null,
    val isOpen: Boolean = false,
    val error: String? = null,
)

class ShareSheetViewModel(
    private val shareSheetActions: TimelineRepository,
    private val shareSheetEpisodeSource: TimelineRepository,
) : ViewModel() {

    private val links = DynamicLinkShare()
    private val _state = MutableStateFlow(ShareSheetUiState())
    val state: StateFlow<ShareSheetUiState> = _state.asStateFlow()

    /** Opens the sheet for [metadata] and builds its link. */
    fun open(metadata: ShareMetadata) {
        // The state is replaced, not copied, so the link and error of an earlier sheet are gone
        // before the new link arrives.
        _state.value = ShareSheetUiState(metadata = metadata, isOpen = true)
        // Each emitted URI replaces the link. An error keeps its message and leaves the link null,
        // unless an earlier emission already set it.
        links.resolveDestination(metadata)
            .onEach { uri -> _state.update { it.copy(link = uri) } }
            .catch { e -> _state.update { it.copy(error = e.message) } }
            .launchIn(viewModelScope)
    }

    fun dismiss() {
        // Keeps the metadata and link, so the screen can still read them after the sheet closes.
        _state.update { it.copy(isOpen = false) }
    }
}
