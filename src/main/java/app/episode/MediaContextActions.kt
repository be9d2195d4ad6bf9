package app.episode

import app.home.model2.PodcastEpisode
import app.podcast.ui2.DownloadContextAction
import app.podcast.ui2.MenuItem2
import app.podcast.ui2.isDownloaded as isFinished

/*
 * The context-menu entries of the media screens that MediaActionViewModel.processAction handles
 * besides download, play next and mark completed (app.podcast.ui2). The screen building the menu
 * passes each entry's label and icon resources.
 */

/** Like or unlike; [isLiked] is the state before the toggle. */
class LikeAction(val isLiked: Boolean, override val label: Int, icon: Int, override val isEnabled: Boolean = true) : MenuItem2(label, icon) {
    override val isSelected: Boolean get() = isLiked
}

/** Open the comments of the item. */
class CommentAction(override val label: Int, icon: Int, override val isEnabled: Boolean = true) : MenuItem2(label, icon) {
    override val isSelected: Boolean get() = false
}

/** Share the item's link. */
class ShareAction(override val label: Int, icon: Int, override val isEnabled: Boolean = true) : MenuItem2(label, icon) {
    override val isSelected: Boolean get() = false
}

/** Add the item to the end of the queue. */
class AddToQueueAction(override val label: Int, icon: Int, override val isEnabled: Boolean = true) : MenuItem2(label, icon) {
    override val isSelected: Boolean get() = false
}

/** Bookmark the item, or remove its bookmark when [isSelected]. */
class BookmarkAction(override val isSelected: Boolean, override val label: Int, icon: Int, override val isEnabled: Boolean = true) :
    MenuItem2(label, icon) {
    /** Whether the item is bookmarked already (the same as [isSelected]). */
    @JvmField
    val isBookmarked: Boolean = isSelected
}

/** The episode once [action] went through: saved, or its save removed. */
fun PodcastEpisode.savedBy(action: BookmarkAction) = copy(mediaContentData = mediaContentData.copy(bookmarked = !action.isSelected))

/** Add the audiobook to the library, or remove it when [isInLibrary]. */
class LibraryAction(val isInLibrary: Boolean, override val label: Int, icon: Int, override val isEnabled: Boolean = true) :
    MenuItem2(label, icon) {
    override val isSelected: Boolean get() = isInLibrary
}

/** Remove the item from the screen's list (history, downloads). */
class RemoveAction(override val label: Int, icon: Int, override val isEnabled: Boolean = true) : MenuItem2(label, icon) {
    override val isSelected: Boolean get() = false
}

/** Hide the item from the recommendations. */
class HideAction(override val label: Int, icon: Int, override val isEnabled: Boolean = true) : MenuItem2(label, icon) {
    override val isSelected: Boolean get() = false
}

/** Whether the download entry's item is downloaded already. */
val DownloadContextAction.isDownloaded: Boolean get() = isFinished(downloadStatus)
