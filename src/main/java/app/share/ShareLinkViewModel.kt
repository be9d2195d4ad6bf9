package app.share

import analytics2.AnalyticsEvent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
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

    private val links = DynamicLinkShare()
    private val _state = MutableStateFlow(ShareLinkUiState())
    val state: StateFlow<ShareLinkUiState> = _state.asStateFlow()

    /** Builds the short link of [metadata]; the state holds it once the link service answered. */
    fun createLink(metadata: ShareMetadata) {
        _state.value = ShareLinkUiState(metadata = metadata, isLoading = true)
        shareLinkAnalytics.track(AnalyticsEvent("share_link", mapOf("type" to metadata.type.name, "id" to metadata.id)))
        links.resolveDestination(metadata)
            .onEach { uri -> _state.update { it.copy(link = uri, isLoading = false) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }
}
