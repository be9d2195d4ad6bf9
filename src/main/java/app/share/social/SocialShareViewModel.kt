/*
 * Shares a link to one social app chosen by key, and reports progress and failure through a
 * StateFlow. share marks the target as sharing, runs the share on the injected dispatcher, then
 * clears the flag or records the error.
 */
package app.share.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventHolder
import app.resources.ResourceProvider
import app.share.targets.SocialShareTarget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Sharing to one social app: the target picked by its key and the last share's outcome. */
data class SocialShareUiState(
    val lastTarget: String? = null,
    val isSharing: Boolean = false,
    val error: String? = null,
)

class SocialShareViewModel(
    private val resourceProvider: ResourceProvider,
    private val shareTargetMap: Map<String, Any>,
    private val defaultTarget: SocialShareTarget,
    private val defaultDispatcher: CoroutineDispatcher,
    private val fileCache: AnalyticsEventHolder,
) : ViewModel() {

    /**
     * Starts with no target, no share running and no error.
     */
    private val _state = MutableStateFlow(SocialShareUiState())
    val state: StateFlow<SocialShareUiState> = _state.asStateFlow()

    /** The target registered under [key] (e.g. "instagram"), else the default one. */
    fun targetFor(key: String): SocialShareTarget = shareTargetMap[key] as? SocialShareTarget ?: defaultTarget

    /** Sends [link] to the target of [key]. */
    fun share(key: String, link: String) {
        // The target is recorded and the old error cleared before the share starts, so the screen
        // shows the new attempt at once.
        _state.update { it.copy(lastTarget = key, isSharing = true, error = null) }
        viewModelScope.launch {
            try {
                // targetFor falls back to the default target when the key is missing or its value
                // is not a SocialShareTarget: "instagram" with no entry shares through
                // defaultTarget.
                withContext(defaultDispatcher) { targetFor(key).share(link) }
                // On success lastTarget stays set, which records where the link went.
                _state.update { it.copy(isSharing = false) }
            } catch (e: Exception) {
                // A failure keeps lastTarget, so the screen can tell which app failed; the message
                // may be null.
                _state.update { it.copy(isSharing = false, error = e.message) }
            }
        }
    }
}
