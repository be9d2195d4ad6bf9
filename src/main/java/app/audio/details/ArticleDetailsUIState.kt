/*
 * Holds the immutable state of an article details screen: the article, its playable episode,
 * playback and button flags, a colour, and one-off UI events stored as nullable UiEvent values.
 * Equality comes from the data class. hashCode and toString are written by hand and cover only the
 * fields up to navigateToPrinoLin, plus a fixed slot for bookmarkAction.
 */
package app.audio.details

import app.events.UiEvent
import app.home.model2.Article
import app.home.model2.Episode
import app.ui.compose3.ScreenComposables

/**
 * Every field after navigateToPrinoLin has a default, so callers may leave out loadState, isSaved,
 * palette, navigateBackEvent, bookmarkAction, isRefreshing and bottomSheet.
 */
data class ArticleDetailsUIState(
    val articleID: String,

    val article: Article?,

    val playableMedia: Episode?,

    val showRelatedArticleSection: Boolean,

    val action: ScreenComposables?,

    @JvmField val isPlaying: Boolean,

    val isActive: Boolean,

    val dominantColor: Int,

    val requestNotificationPermission: UiEvent<*>?,
    val isPlayButtonEnabled: Boolean,
    val isGuestUser: Boolean,

    val onAddCommentToTimeline: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,

    val actionMessage: UiEvent<*>?,
    val navigateToPrinoLin: UiEvent<*>?
    , val loadState: ScreenComposables? = null
    , val isSaved: Boolean = false,
    val palette: app.events.UiEvent<*>? = null,
    val navigateBackEvent: app.events.UiEvent<*>? = null, val bookmarkAction: app.ui.compose3.ScreenComposables? = null, val isRefreshing: Boolean = false, val bottomSheet: Any? = null,
) {
    // bookmarkAction is always null: it adds 0 to the hash and prints as null
    override fun hashCode(): Int {
        var result = articleID.hashCode()
        result = 31 * result + (article?.hashCode() ?: 0)
        result = 31 * result + (playableMedia?.hashCode() ?: 0)
        result = 31 * result + showRelatedArticleSection.hashCode()
        // Multiplies without adding anything, which keeps the bookmarkAction position in the
        // chain; for example, a running value of 2 becomes 62 here.
        result = 31 * result
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + isPlaying.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + dominantColor.hashCode()
        result = 31 * result + (requestNotificationPermission?.hashCode() ?: 0)
        result = 31 * result + isPlayButtonEnabled.hashCode()
        result = 31 * result + isGuestUser.hashCode()
        result = 31 * result + (onAddCommentToTimeline?.hashCode() ?: 0)
        result = 31 * result + (delegateAction?.hashCode() ?: 0)
        result = 31 * result + (actionMessage?.hashCode() ?: 0)
        result = 31 * result + (navigateToPrinoLin?.hashCode() ?: 0)
        // The later fields never enter the hash, so states that differ only in, say, isRefreshing
        // hash alike, while the generated equals still tells them apart.
        return result
    }

    /**
     * Leaves out loadState, isSaved, palette, navigateBackEvent, isRefreshing and bottomSheet, so
     * two states that differ only in those print the same text.
     */
    override fun toString(): String =
        "ArticleDetailsUIState(articleID=" + articleID + ", article=" + article +
            ", playableMedia=" + playableMedia + ", showRelatedArticleSection=" + showRelatedArticleSection +
            ", bookmarkAction=null, action=" + action + ", isPlaying=" + isPlaying +
            ", isActive=" + isActive + ", dominantColor=" + dominantColor +
            ", requestNotificationPermission=" + requestNotificationPermission +
            ", isPlayButtonEnabled=" + isPlayButtonEnabled + ", isGuestUser=" + isGuestUser +
            ", onAddCommentToTimeline=" + onAddCommentToTimeline + ", delegateAction=" + delegateAction +
            ", actionMessage=" + actionMessage + ", navigateToPrinoLin=" + navigateToPrinoLin + ")"
}
