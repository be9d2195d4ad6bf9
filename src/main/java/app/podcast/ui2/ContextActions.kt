package app.podcast.ui2

/**
 * An action of a media item's context menu or action row, as a screen hands it, with the item's
 * id, to MediaActionViewModel.processAction.
 */
interface ContextAction

/** An action shown as on or off; selected means it is on now, so choosing it turns it off. */
interface ToggleAction : ContextAction {
    fun isSelected(): Boolean
}

/** Download the item, or remove its download when [isDownloaded]. */
data class DownloadAction(val isDownloaded: Boolean) : ToggleAction {
    override fun isSelected(): Boolean = isDownloaded
}

/** Bookmark the item, or remove the bookmark when [isBookmarked]. */
data class BookmarkAction(@JvmField val isBookmarked: Boolean) : ToggleAction {
    /**
     * An episode row's action from its mapper's flags (EpisodeUIModel.downloadFlags): on when the item is kept
     * ([isDownloaded]); [isDownloading] tells that keeping it is still under way (not part of equality).
     */
    constructor(isDownloaded: Boolean, isDownloading: Boolean) : this(isDownloaded) {
        this.isDownloading = isDownloading
    }

    /** Whether keeping the item is still under way (set by the row mappers' constructor). */
    var isDownloading: Boolean = false
        private set

    override fun isSelected(): Boolean = isBookmarked
}

/** Like the item, or unlike it when [isLiked]. */
data class LikeAction(val isLiked: Boolean) : ContextAction

/** Add the audiobook to the library, or remove it when [isInLibrary]. */
data class LibraryAction(val isInLibrary: Boolean) : ContextAction

/** Play the item after the current one. */
data class PlayNextAction(val isEnabled: Boolean) : ContextAction

/** Add the item to the end of the queue. */
object AddToQueueAction : ContextAction

/** Open the item's comments. */
object CommentAction : ContextAction

/** Share a link to the item. */
object ShareAction : ContextAction

/** Remove the item from the list it is shown in. */
object RemoveAction : ContextAction

/** Hide the item. */
object HideAction : ContextAction
