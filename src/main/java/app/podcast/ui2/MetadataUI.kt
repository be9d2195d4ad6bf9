/*
 * A speaker name with start and end times, plus completion and edit flags.
 */
package app.podcast.ui2

data class MetadataUI(
    val speaker: String,
    val start: Float,
    val end: Float,
    val completed: Boolean,
    val edited: Boolean
)
