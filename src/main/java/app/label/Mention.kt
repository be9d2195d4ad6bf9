/*
 * Refers to an entity by type, id and display name, with an optional image.
 */
package app.label

data class Mention(
    val type: MentionType,
    val id: String,
    val name: String,
    val image: String?
)
