/*
 * Holds the link state for sharing one item as a read-only StateFlow. Building the view model
 * starts no work, and the state begins with no metadata, no link, no error and no loading.
 */
package app.share

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.deeplink.ShareMetadata
import app.social.sync.TimelineRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The share link being built for one item, or the error that stopped it. */
data class ShareLinkUiState(
    val metadata: ShareMetadata? = null,
    val link: Uri? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)

class ShareLinkViewModel(
    private val shareLinkActions: TimelineRepository,
    private val shareLinkLoader: TimelineRepository,
    private val shareLinkAnalytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Only this class can write _state; collectors read it through state.
     */
    private val _state = MutableStateFlow(ShareLinkUiState())
    val state: StateFlow<ShareLinkUiState> = _state.asStateFlow()
}
