package app.episode

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow

/** Hides a media item from the screen's recommendations. */
fun interface HideMediaUseCase {
    fun execute(media: Episode): Flow<Any?>
}
