/*
 * Holds an event id and comment text, defaulting to a thumbs-up emoji.
 */
package app.timeline

data class AddCommentInteractionParams(
    val eventId: String,
    val content: String = "👍",
)
