package app.feature

/**
 * State of one section of a details screen (audiobook, podcast, playlist, article series):
 * idle, loaded with its data, or failed with a message. dataOrNull() gives the loaded data.
 */
abstract class AudioBookScreenState {
    open fun dataOrNull(): Any? = null
}
