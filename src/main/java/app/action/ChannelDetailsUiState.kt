package app.action

import app.home.model2.HomeSection

/**
 * The channel screen's state (ChannelViewModel): the channel id from the navigation arguments, the
 * load state and one-shot event of the last load, the error and loading flag, the channel's
 * sections as fetched and as sorted, the empty-state message and the pending scroll position. The
 * loosely typed fields hold what the state updaters put there (a LoadState, a UiEvent or redirect
 * action, a TextMessage, a ScrollToOffset).
 */
data class ChannelDetailsUiState(
    val channelId: String,
    val loadState: Any? = null,
    val uiEvent: Any? = null,
    val error: String? = null,
    val isLoading: Boolean = false,
    val groupedHomeSections: List<HomeSection<*>>? = null,
    val sortedSections: Any? = null,
    val emptyState: Any? = null,
    val scrollAt: Any? = null,
    /** The episode playing (or paused) in the player and whether it plays, for the list's play buttons. */
    val activeEpisodeId: String? = null,
    val isEpisodePlaying: Boolean = false,
) {
    companion object {
        /**
         * copy with the compiled default mask: bit i+1 set keeps the i-th field below from [state]
         * (bit 0 keeps the channel id, which is always kept).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWithDefaults(
            state: ChannelDetailsUiState,
            loadState: Any?,
            uiEvent: Any?,
            error: String?,
            isLoading: Boolean,
            groupedHomeSections: Any?,
            sortedSections: Any?,
            emptyState: Any?,
            scrollAt: Any?,
            mask: Int,
        ): ChannelDetailsUiState = state.copy(
            loadState = if (mask and 2 != 0) state.loadState else loadState,
            uiEvent = if (mask and 4 != 0) state.uiEvent else uiEvent,
            error = if (mask and 8 != 0) state.error else error,
            isLoading = if (mask and 16 != 0) state.isLoading else isLoading,
            groupedHomeSections = if (mask and 32 != 0) state.groupedHomeSections else groupedHomeSections as List<HomeSection<*>>?,
            sortedSections = if (mask and 64 != 0) state.sortedSections else sortedSections,
            emptyState = if (mask and 128 != 0) state.emptyState else emptyState,
            scrollAt = if (mask and 256 != 0) state.scrollAt else scrollAt,
        )
    }
}
