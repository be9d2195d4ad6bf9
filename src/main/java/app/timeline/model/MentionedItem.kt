/*
 * One mentioned item: its id, display name and an optional image string.
 */
package app.timeline.model

data class MentionedItem(
    val id: String,
    val name: String,
    val image: String?
)
