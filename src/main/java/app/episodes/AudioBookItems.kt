package app.episodes

import app.home.model2.AudioBook

/** The audio book screens' item mapper. */
object AudioBookItems {
    /** An audio book as its screen and rows show it ([mask] is the lowered defaults mask of the call). */
    @JvmStatic
    fun toAudioBookItem(audioBook: AudioBook, isPlaying: Boolean, isCurrent: Boolean, mask: Int): PlayableItem =
        playableItem(
            audioBook.id, audioBook.name, audioBook.coverLink, audioBook.duration, audioBook.position,
            audioBook.isCompleted, isPlaying, isCurrent,
        )
}
