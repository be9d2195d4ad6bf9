package app.audiobookui

/** What the audio book details screen renders: the content state, an optional message, the play label and access. */
data class AudioBookUiState(
    val content: Any?,
    val message: Any?,
    val buttonLabel: Int,
    val hasAccess: Boolean,
)
