package app.episode

import kotlinx.coroutines.flow.Flow

/** Removes a media item from the list the screen shows (history, downloads, ...), by id. */
fun interface RemoveMediaUseCase {
    fun execute(id: String): Flow<Any?>
}
