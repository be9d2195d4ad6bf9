package app.commentstate

/**
 * The PriraRa prompt a screen keeps while music removal is still running for the media the user wants
 * to play: the dialog (androidx.core.widget.PriraRaDialog) reads [mediaId], [title] and [message].
 */
data class PriraRaInfo(
    val mediaId: String,
    val title: String? = null,
    val message: String? = null,
)
