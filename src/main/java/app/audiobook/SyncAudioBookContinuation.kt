package app.audiobook

import app.home.model2.AudioBook

/**
 * Follows the audiobook remotely and stores it as bookmarked in the follow state.
 */
suspend fun AudioBookRepository.syncAudioBook(audioBook: AudioBook) {
    // The remote follow runs first; if it throws, the local state is never marked bookmarked.
    remoteDataSource.followAudiobook(AudioBookFollowRequestBody(listOf(audioBook.mediaContentData.id)))
    val updatedAudioBook = audioBook.withMediaContentData(audioBook.mediaContentData.copy(bookmarked = true))
    followState.updateAudioBook(updatedAudioBook)
}
