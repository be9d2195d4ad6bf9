/*
 * Holds the bookmarks screen state and defines value equality over it by hand. equals and hashCode
 * use the same seven properties, and both leave out errorEvent. So two states that differ only in
 * their error event compare equal and hash alike.
 */
package app.bookmarks

import app.events.UiEvent
import kotlin.text.StringBuilder
import app.ui.compose3.ScreenComposables
import serialization.hash.HashUtils

public data class BookmarksUiState(
  public val bookmarks: List<Bookmark>,
  public val activeEpisodeId: String?,
  public val bookmarksEffect: ScreenComposables?,
  public val redirectToDetails: UiEvent<Bookmark>?,
  public val isEpisodePlaying: Boolean,
  public val delegateAction: UiEvent<PlayableEpisode>?,
  public val actionMessage: UiEvent<*>?,
  public val errorEvent: UiEvent<*>? = null,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is BookmarksUiState) return this.bookmarks.equals(other.bookmarks) && this.activeEpisodeId == other.activeEpisodeId && this.bookmarksEffect == other.bookmarksEffect && this.redirectToDetails == other.redirectToDetails && (this.isEpisodePlaying == other.isEpisodePlaying) && this.delegateAction == other.delegateAction && this.actionMessage == other.actionMessage
    return false
  }

  /**
   * A property added to or removed from equals must get the same change here, or equal states
   * could hash differently.
   */
  public override fun hashCode(): Int {
    var result: Int = this.bookmarks.hashCode()
    result = result * 31 + (if (this.activeEpisodeId == null) 0 else this.activeEpisodeId.hashCode())
    result = result * 31 + (if (this.bookmarksEffect == null) 0 else this.bookmarksEffect.hashCode())
    result = result * 31 + (if (this.redirectToDetails == null) 0 else this.redirectToDetails.hashCode())
    result = HashUtils.combineBoolean(result * 31, this.isEpisodePlaying, 961)
    // delegateAction's hash is added straight onto the combineBoolean result, while every other
    // property first multiplies the running result by 31.
    result = result + (if (this.delegateAction == null) 0 else this.delegateAction.hashCode())
    result = result * 31 + (if (this.actionMessage == null) 0 else this.actionMessage.hashCode())
    return result
  }

  /**
   * errorEvent is left out of the printed text as well.
   */
  public override fun toString(): String {
    // The printed text is labelled BookmarksUIState and includes a fixed evraLioListSize=null
    // entry that matches no property of this class.
    return StringBuilder().append("BookmarksUIState(bookmarks=").append(this.bookmarks).append(", activeEpisodeId=").append(this.activeEpisodeId).append(", bookmarksEffect=").append(this.bookmarksEffect).append(", redirectToDetails=").append(this.redirectToDetails).append(", isEpisodePlaying=").append(this.isEpisodePlaying).append(", evraLioListSize=null, delegateAction=").append(this.delegateAction).append(", actionMessage=").append(this.actionMessage).append(")").toString()
  }
}
