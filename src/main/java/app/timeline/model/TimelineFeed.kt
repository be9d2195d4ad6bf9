/*
 * Describes one timeline entry: the posting user, its UiHelpers content such as a wrapped
 * playlist, and ranking fields. The follow and expand flags default to false.
 */
package app.timeline.model

import app.json.UserProfile
import app.ui.helpers.UiHelpers

data class TimelineFeed(
    val types: List<Any>,
    val userId: String,
    val id: String,
    val content: UiHelpers,
    val user: UserProfile,
    val time: String,
    val version: Int,
    val pinned: Boolean,
    val rank: Int,
    val metadata: MentionedItems?,
    val isFollowing: Boolean = false, val isExpanded: Boolean = false
) {
    /**
     * Only id, content and user name are printed; rank, metadata and the flags are left out.
     */
    override fun toString(): String {
        return "TimelineFeed(id='$id', content=$content, user=${user.name})"
    }
}
