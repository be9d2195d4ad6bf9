/*
 * One speaker's paragraph as a list of words, with start and end bounds, completion and edit
 * flags, optional metadata, and playing and played state.
 */
package app.podcast.ui2

data class ParagraphUI(
    override val id: String,
    val speaker: String,
    val speakerNumber: String,
    val words: ArrayList<WordUI>,
    val dataStart: Float,
    val dataEnd: Float,
    val completed: Boolean,
    val edited: Boolean,
    val metadata: MetadataUI?,
    val isPlaying: Boolean,
    val isPlayed: Boolean,
) : EventSink()
