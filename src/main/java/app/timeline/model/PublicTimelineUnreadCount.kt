/*
 * Public timeline unread state: a new-comments flag and a count that may be null.
 */
package app.timeline.model

data class PublicTimelineUnreadCount(
    val hasNewComments: Boolean,
    val unreadCount: Int?
)
