/*
 * Chapter entry with start offset, optional image, list index and played flag, declared as an
 * EventSink subclass.
 */
package app.podcast.ui2

internal data class ChapterUI(
    override val id: kotlin.String,
    val type: kotlin.String,
    val start: kotlin.Float,
    val title: kotlin.String,
    val image: kotlin.String?,
    val index: Int,
    val isPlayed: kotlin.Boolean
) : EventSink()
