package app.home.screen

import app.home.model2.Playlist

/**
 * Clears the loading flag of the playlist items whose id matches [sectionTitle].
 */
class SectionTitleHighlighter(private val sectionTitle: String) {
    /**
     * A null groupedHomeSections stays null. Only Playlist items whose id matches change.
     */
    fun highlight(state: HomeUiState): HomeUiState { val newGroupedHomeSections = state.groupedHomeSections?.map { sectionItem ->
        val highlighted = sectionItem.items.map { item ->
            when (item) { is Playlist -> if (item.id == sectionTitle) item.copy(isLoading = false) else item else -> item }
        }
        // Every section is copied, even when no item matched.
        sectionItem.copy(items = highlighted)
    }
    return state.copy(groupedHomeSections = newGroupedHomeSections) }
}
