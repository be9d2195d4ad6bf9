/*
 * Fetches followed audiobooks in a single request, marks each one as bookmarked, and stores that
 * list in the follow state before returning it.
 */
package app.audiobook

import androidx.core.widget.j

suspend fun AudioBookRepository.loadAudioBooks(): List<Any?> {
    val response = remoteDataSource.getFollowedAudiobooks(0, 100)
    val list = response.data.map { it.toAudioBook() }
    // Every book in this list is followed, so bookmarked is forced to true, whatever toAudioBook
    // produced.
    val updatedList = list.map {
        it.withMediaContentData(
            it.mediaContentData.copy(bookmarked = true),
        )
    }
    followState.setAudioBooks(updatedList)
    return updatedList
}
