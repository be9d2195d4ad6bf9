package app.episodes

/**
 * An article or audio book as its details screen and list rows show it: what it is, its artwork, its length and
 * how far it was listened to ([progress], 0 to 1), and whether it is the player's current item and playing.
 */
data class PlayableItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val durationSeconds: Int,
    val progress: Float,
    val isCompleted: Boolean,
    val isCurrent: Boolean,
    val isPlaying: Boolean,
)

internal fun playableItem(
    id: String,
    title: String,
    imageUrl: String?,
    duration: Int,
    position: Int,
    completed: Boolean,
    isPlaying: Boolean,
    isCurrent: Boolean,
): PlayableItem =
    PlayableItem(
        id,
        title,
        imageUrl,
        duration,
        if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f,
        completed,
        isCurrent,
        isPlaying,
    )
