/*
 * Holds the state of one section's list screen: refresh progress, paging, section data, the
 * playing episode and one-shot events. Both toString and hashCode are written by hand, and both
 * leave out selectedIndex and retryCount, while the generated equals still compares them.
 */
package app.home.screen

import com.telberia.podcast.modules.home.domain.SectionType
import app.home.sections2.HomeSection
import uiaction.UiAction
import app.events.UiEvent

data class SectionListUiState(
    val refreshingAction: UiAction?,
    val hasMoreData: Boolean,
    val section: HomeSection?,
    val id: String,
    val type: SectionType,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val title: String,
    val isNewHomeTabsEnabled: Boolean,
    val selectedIndex: Int = 0,
    val retryCount: Int = 0,
) {
    /**
     * The printed text includes a subscriptionButtonSideEffect entry that is always null, and it
     * prints the class name as SectionListUIState.
     */
    override fun toString(): String {
        return "SectionListUIState(refreshingAction=" + this.refreshingAction + ", hasMoreData=" + this.hasMoreData + ", section=" + this.section + ", id=" + this.id + ", type=" + this.type + ", activeEpisodeId=" + this.activeEpisodeId + ", isEpisodePlaying=" + this.isEpisodePlaying + ", delegateAction=" + this.delegateAction + ", actionMessage=" + this.actionMessage + ", title=" + this.title + ", subscriptionButtonSideEffect=null, isNewHomeTabsEnabled=" + this.isNewHomeTabsEnabled + ')'
    }

    /**
     * Equal states still hash alike, since every field hashed here is also compared by equals.
     * States that differ only in selectedIndex or retryCount get the same hash.
     */
    override fun hashCode(): Int {
        var result = refreshingAction?.hashCode() ?: 0
        result = result * 31 + hasMoreData.hashCode()
        result = result * 31 + (section?.hashCode() ?: 0)
        result = result * 31 + id.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + (activeEpisodeId?.hashCode() ?: 0)
        result = result * 31 + isEpisodePlaying.hashCode()
        result = result * 31 + (delegateAction?.hashCode() ?: 0)
        result = result * 31 + (actionMessage?.hashCode() ?: 0)
        result = result * 31 + title.hashCode()
        // The always-null subscriptionButtonSideEffect contributes 0
        result = result * 31
        result = result * 31 + isNewHomeTabsEnabled.hashCode()
        return result
    }
}
