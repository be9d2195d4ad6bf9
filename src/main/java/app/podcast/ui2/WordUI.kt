/*
 * One transcript word with annotated text, start and end times, confidence, playback flags and its
 * paragraph index.
 */
package app.podcast.ui2

data class WordUI(
    val text: app.text.AnnotatedText,
    val type: kotlin.String,
    val dataStart: kotlin.Float,
    val dataEnd: kotlin.Float,
    val confidence: kotlin.Float,
    val isPlaying: kotlin.Boolean,
    val isPlayed: kotlin.Boolean,
    val paragraphIndex: Int,
    val matchesSearch: PlaybackController
)
