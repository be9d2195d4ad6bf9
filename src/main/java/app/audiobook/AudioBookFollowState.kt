package app.audiobook

import app.home.model2.AudioBook
import app.network.FollowState
import kotlinx.coroutines.flow.update

/** Records [audioBook] as followed when it is bookmarked, else as not followed. */
fun FollowState<AudioBook>.updateAudioBook(audioBook: AudioBook) {
    followedIds.update { ids -> if (audioBook.isBookmarked) ids + audioBook.id else ids - audioBook.id }
}

/** Replaces the followed audiobooks with [audioBooks]: the bookmarked ones are followed, all others not. */
fun FollowState<AudioBook>.setAudioBooks(audioBooks: List<AudioBook>) {
    followedIds.value = audioBooks.filter { it.isBookmarked }.map { it.id }.toSet()
}
